/*
 * Drives the app through Robolectric from launch to proofreading. The main screen gets permissions
 * and starts the camera, a photo result opens the recognize screen, and that screen opens
 * proofreading with the recognized text. The helpers build on each other in that order.
 * mainWithAction grants both permissions and starts with the action extra. camera checks and
 * removes the capture intent. takePhoto writes a real PNG to its EXTRA_OUTPUT and delivers
 * RESULT_OK. recognize and proofread each carry the flow one screen further.
 */
package cn.com.brirelin.androidocr.studio;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.brirelin.androidocr.studio.beans.Image;
import cn.com.brirelin.androidocr.studio.configs.Configs;
import cn.com.brirelin.androidocr.studio.configs.RequestConfig;
import cn.com.brirelin.androidocr.studio.ui.activity.MainActivity;
import cn.com.brirelin.androidocr.studio.ui.activity.ProofreadActivity;
import cn.com.brirelin.androidocr.studio.ui.activity.RecognizeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, one test each. The camera app is played by writing a picture to EXTRA_OUTPUT. */
@RunWith(RobolectricTestRunner.class)
public class OcrAppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startShowsMainScreen() throws Exception {
        Activity main = Start.launch();
        // The launcher must resolve to MainActivity, with the manifest's application class in use.
        assertTrue(main instanceof MainActivity && main.getApplication() instanceof OcrApplication);
        assertEquals("进行拍照", text(main, R.id.left_tv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fabbtn).getVisibility());
    }

    @Test
    public void fabAsksForMissingPermissionThenTakesPhoto() {
        shadowOf(app).grantPermissions(CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup alone asks for nothing, so any request seen after the click comes from the tap.
        assertNull(shadowOf(main).getLastRequestedPermission());
        // With CAMERA granted but storage not, the tap must ask only for the missing
        // WRITE_EXTERNAL_STORAGE.
        click(main, R.id.fabbtn);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        shadowOf(main).clearNextStartedActivities(); // the system's permission dialog
        // Denial must show the toast and start no camera; granting under the same request code
        // must then start it.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PERMISSION_DENIED});
        assertEquals("权限未开放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PERMISSION_GRANTED});
        camera(main);
    }

    @Test
    public void actionExtraTakesPhotoWithoutTap() {
        camera(mainWithAction());
    }

    @Test
    public void photoTakenOpensRecognizeScreen() throws Exception {
        MainActivity main = mainWithAction();
        Intent camera = camera(main);
        // A cancelled capture must open nothing, which the next assertion checks against the queue
        // that camera emptied.
        shadowOf(main).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        Thread.sleep(5);
        main.recreate(); // turned while the camera is open
        // Runs work that recreate posted to the main thread before the photo result arrives.
        shadowOf(Looper.getMainLooper()).idle();
        Intent recognize = takePhoto(main, camera);
        assertEquals(RecognizeActivity.class.getName(), recognize.getComponent().getClassName());
        // The recognize screen gets the same file the camera was told to write, not a new path.
        assertEquals(output(camera).getPath(), ((Image) recognize.getSerializableExtra("image")).getPath());
    }

    @Test
    public void recognizeScreenShowsPhoto() throws Exception {
        RecognizeActivity recognize = recognize();
        assertEquals("识别", text(recognize, R.id.left_tv));
        assertEquals(View.GONE, recognize.findViewById(R.id.rightTv).getVisibility());
        // Waits for the photo taken in recognize() to show in contentIv.
        assertShown(recognize, R.id.contentIv);
        click(recognize, R.id.left_iv);
        assertTrue(recognize.isFinishing());
    }

    @Test
    public void recognizeOpensProofreadWithText() throws Exception {
        Intent proofread = proofread();
        assertEquals(ProofreadActivity.class.getName(), proofread.getComponent().getClassName());
        Image image = (Image) proofread.getSerializableExtra("image");
        // The recognition text equals the vertify_content string resource.
        assertEquals(app.getString(R.string.vertify_content), image.getRecognition());
    }

    @Test
    public void proofreadScreenShowsPhotoAndText() throws Exception {
        ProofreadActivity proofread = Robolectric.buildActivity(ProofreadActivity.class, proofread()).setup().get();
        assertShown(proofread, R.id.photo);
        assertEquals(app.getString(R.string.vertify_content), text(proofread, R.id.content));
        assertEquals("校对", text(proofread, R.id.left_tv));
        assertEquals("完成", text(proofread, R.id.rightTv));
        click(proofread, R.id.rightTv);
        assertEquals("完成", ShadowToast.getTextOfLatestToast());
        click(proofread, R.id.left_iv);
        assertTrue(proofread.isFinishing());
    }

    @Test
    public void backRestartsPackageAndFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow records the package last passed to killBackgroundProcesses, which back must
        // set to the app's own package.
        assertEquals(app.getPackageName(), shadowOf(am).getBackgroundPackage());
        assertTrue(main.isFinishing());
    }

    private MainActivity mainWithAction() {
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, MainActivity.class).putExtra("action", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Both permissions are granted, so starting with the action extra must not ask for any.
        assertNull(shadowOf(main).getLastRequestedPermission());
        return main;
    }

    /** Checks the camera's start and returns its intent. */
    private static Intent camera(MainActivity main) {
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // Drops any other queued starts, so later getNextStartedActivity calls see only what the
        // result opens.
        shadowOf(main).clearNextStartedActivities();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        assertEquals(RequestConfig.TAKE_PHOTO_REQUEST, started.requestCode);
        // The output must be a file URI under Configs.IMAGE_BASE named by digits and .png, for
        // example IMAGE_BASE followed by 1700.png.
        assertTrue(output(started.intent).toString().matches("file://" + Configs.IMAGE_BASE + "\\d+\\.png"));
        return started.intent;
    }

    private static Uri output(Intent camera) {
        return camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }

    /** Plays the camera app; returns what opens next. */
    private static Intent takePhoto(MainActivity main, Intent camera) throws Exception {
        File file = new File(output(camera).getPath());
        // The picture directory may not exist yet in the test file system.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 PNG gives Glide a real picture to decode on the following screens.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries an empty Intent, so the path comes only from the camera intent's
        // EXTRA_OUTPUT.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        return shadowOf(main).getNextStartedActivity();
    }

    private RecognizeActivity recognize() throws Exception {
        MainActivity main = mainWithAction();
        Intent intent = takePhoto(main, camera(main));
        return Robolectric.buildActivity(RecognizeActivity.class, intent).setup().get();
    }

    private Intent proofread() throws Exception {
        RecognizeActivity recognize = recognize();
        // A tap on the bottom view is what starts proofreading from the recognize screen.
        click(recognize, R.id.bottom);
        return shadowOf(recognize).getNextStartedActivity();
    }

    /** Taps, then runs the main thread, which lets ButterKnife take the next tap. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for Glide to put the picture into the view. */
    private static void assertShown(Activity activity, int id) throws InterruptedException {
        ImageView view = activity.findViewById(id);
        // Polls for at most 200 rounds of 10 ms, about two seconds, idling the main looper each
        // time so Glide's result can reach the view.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
    }
}
