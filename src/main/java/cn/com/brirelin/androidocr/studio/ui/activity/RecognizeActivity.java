/*
 * Middle step between capture and proofreading. It receives the Image that MainActivity built from
 * the camera output and displays it. A tap on the bottom bar forwards that Image with recognition
 * text attached. The recognition is a fixed string resource, not a result computed from the
 * picture. The back icon finishes this screen, returning to MainActivity.
 */
package cn.com.brirelin.androidocr.studio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.brirelin.androidocr.studio.R;
import cn.com.brirelin.androidocr.studio.beans.Image;

import com.bumptech.glide.Glide;

/**
 * Shows the captured photo. Tapping the bottom bar attaches recognition text and opens
 * ProofreadActivity with it.
 */
public class RecognizeActivity extends AppCompatActivity {

    @BindView(R.id.topTitle)
    TextView topTitle;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.left_iv)
    ImageView leftIv;
    @BindView(R.id.contentIv)
    ImageView contentIv;
    @BindView(R.id.left_tv)
    TextView leftTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recognize_layout);
        ButterKnife.bind(this);
        leftTv.setText("识别");
        // This screen has no right-hand action, so that header text is removed from the layout.
        rightTv.setVisibility(View.GONE);
        // Loading is by file path, so the file the camera wrote must still exist when this screen
        // opens.
        Glide.with(this).load(getIntentData().getPath()).into(contentIv);
    }

    public Image getIntentData() {
        return (Image) getIntent().getSerializableExtra("image");
    }

    @OnClick({R.id.bottom, R.id.left_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom:
                Intent intent=new Intent(RecognizeActivity.this,ProofreadActivity.class);
                Image image=getIntentData();
                // The text comes from R.string.vertify_content, so every photo gets the same
                // recognition string.
                image.setRecognition(getResources().getString(R.string.vertify_content));
                // The updated Image travels under the "image" key that ProofreadActivity reads.
                intent.putExtra("image",image);
                startActivity(intent);
                break;
            case R.id.left_iv:
                finish();
                break;
        }
    }
}
