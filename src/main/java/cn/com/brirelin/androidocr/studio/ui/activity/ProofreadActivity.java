/*
 * Final screen of the flow: it shows the photo and its recognition text, both taken from the Image
 * extra built by RecognizeActivity. The back icon closes the screen, and the right-hand "完成" text
 * only shows a toast.
 */
package cn.com.brirelin.androidocr.studio.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.brirelin.androidocr.studio.R;
import cn.com.brirelin.androidocr.studio.beans.Image;

import com.bumptech.glide.Glide;

public class ProofreadActivity extends AppCompatActivity {
    @BindView(R.id.left_iv)
    ImageView leftIv;
    @BindView(R.id.topTitle)
    TextView topTitle;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.photo)
    ImageView photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proofread);
        ButterKnife.bind(this);
        // Glide loads the picture from its file path, while the text view gets the recognition
        // field that RecognizeActivity set before starting this screen.
        Glide.with(this).load(getIntentData().getPath()).into(photo);
        content.setText(getIntentData().getRecognition());
        leftTv.setText("校对");
        rightTv.setText("完成");
    }


    public Image getIntentData() {
        // Casts the "image" extra; onCreate calls this twice, once for the path and once for the
        // text.
        return (Image) getIntent().getSerializableExtra("image");
    }

    @OnClick({R.id.left_iv, R.id.rightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_iv:
                // Returns to RecognizeActivity, which stays on the back stack because it does not
                // finish when it starts this screen.
                finish();
                break;
            case R.id.rightTv:
                Toast.makeText(this, "完成", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
