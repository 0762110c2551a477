/*
 * Starts the capture flow. A tap on the floating button, or an incoming "action" extra set to
 * true, checks the camera and storage permissions and asks for any that are missing. It then
 * launches the system camera with an output file path. When the permissions arrive later,
 * onRequestPermissionsResult resumes the flow by calling takePhoto. When the camera returns OK,
 * the photo path is wrapped in an Image and handed to RecognizeActivity. The static picPath must
 * stay the same between takePhoto and onActivityResult, which is why it is saved and restored
 * across recreation.
 */
package cn.com.brirelin.androidocr.studio.ui.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.brirelin.androidocr.studio.R;
import cn.com.brirelin.androidocr.studio.beans.Image;
import cn.com.brirelin.androidocr.studio.configs.Configs;
import cn.com.brirelin.androidocr.studio.configs.RequestConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.topTitle)
    TextView topTitle;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.fabbtn)
    FloatingActionButton fabbtn;
    @BindView(R.id.left_tv)
    TextView leftTv;
    /**
     * Static and shared with onActivityResult, which builds the Image from it. It is set on a fresh
     * onCreate and kept in the saved state.
     */
    private static String picPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        leftTv.setText("进行拍照");
        // On recreation the saved path is reused, so the result matches the file the camera wrote.
        // Otherwise a new name is built from IMAGE_BASE, the current time in milliseconds and
        // ".png".
        picPath = savedInstanceState != null ? savedInstanceState.getString("picPath")
                : Configs.IMAGE_BASE + System.currentTimeMillis() + ".png";
        // Lets a caller open this screen and go straight into the permission check and the camera.
        if (getIntentData()) {
            checkPermission();
        }

    }

    /**
     * 接收传入的数据，决定是否直接拍照
     */
    public boolean getIntentData() {
        // Defaults to false, so a plain launch waits for the button.
        return getIntent().getBooleanExtra("action", false);
    }

    @OnClick({R.id.rightTv, R.id.fabbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabbtn:
                checkPermission();
                break;
        }
    }

    /**
     * 调用摄像头拍照
     */
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = Uri.fromFile(new File(picPath));
        // With EXTRA_OUTPUT set, the camera app writes the full image to picPath instead of
        // returning it in the result intent, so onActivityResult ignores its data argument.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, RequestConfig.TAKE_PHOTO_REQUEST);
    }


    /**
     * 检查相机和存储权限
     */
    public void checkPermission() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // 权限列表
        List<String> mPermissionList = new ArrayList<>();
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            // For example, if CAMERA is granted and storage is not, only WRITE_EXTERNAL_STORAGE is
            // added and later requested.
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
            takePhoto();
        } else {
            //请求权限方法
            String[] needPermissions = mPermissionList.toArray(new String[mPermissionList.size()]);
            // The answer arrives later in onRequestPermissionsResult under
            // PERMISSION_REQUEST_CODE, so takePhoto is not called on this path.
            ActivityCompat.requestPermissions(this, needPermissions, RequestConfig.PERMISSION_REQUEST_CODE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode== RequestConfig.PERMISSION_REQUEST_CODE){
            // 只请求了未授予的权限，结果数量可能少于两个
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted = granted && result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted){//权限被授予
                takePhoto();
            }else{//承认程序没有权限等操作
                Toast.makeText(this, "权限未开放", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled capture returns a non-OK code and is ignored, and
        // other request codes are not photo results.
        if (resultCode == RESULT_OK && requestCode == RequestConfig.TAKE_PHOTO_REQUEST) {
            Image image = new Image(picPath);
            Intent intent = new Intent(MainActivity.this, RecognizeActivity.class);
            // The receiving activities read this with getSerializableExtra under the same "image"
            // key, so Image has to travel as a Serializable.
            intent.putExtra("image", image);
            startActivity(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the output path if the activity is destroyed while the camera app is in front, so
        // onCreate can restore it.
        outState.putString("picPath", picPath);
    }

    @Override
    public void onBackPressed() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        am.restartPackage(getPackageName());
        super.onBackPressed();
    }



}
