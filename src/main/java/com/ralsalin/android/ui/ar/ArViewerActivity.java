/*
 * Places an image, loaded from the url extra, as a single card on a detected AR plane. afterView
 * first runs the checks: ARCore installation, camera permission, a throwaway Session to surface
 * unavailability errors, and the OpenGL ES version. Only when all pass does it set up the AR
 * fragment and build a ViewRenderable from a layout whose ImageView Glide fills. Each scene update
 * then draws the point cloud and reports tracking planes. The first tap on a plane after the
 * renderable is ready anchors the card facing the camera and hides plane rendering. Reset restarts
 * the screen with the same url.
 */
package com.ralsalin.android.ui.ar;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.opengl.GLES20;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.ar.core.Anchor;
import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.PointCloud;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.BaseArFragment;
import com.google.ar.sceneform.ux.BaseTransformableNode;
import com.google.ar.sceneform.ux.PlaneDiscoveryController;
import com.google.ar.sceneform.ux.SelectionVisualizer;
import com.google.ar.sceneform.ux.TransformableNode;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityArViewerBinding;
import com.ralsalin.android.ui.ar.basear.CameraPermissionHelper;
import com.ralsalin.android.ui.ar.basear.MyArFragment;
import com.ralsalin.android.ui.ar.basear.PointCloudRenderer;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.LogUtil;

import java.io.IOException;
import java.util.Collection;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_ar_viewer)
public class ArViewerActivity extends BaseActivity
        implements BaseArFragment.OnTapArPlaneListener {

    public static final String TAG = "ArViewerActivity";
    /**
     * Compared against the device's GL ES version string parsed as a double, so "3.0" or higher
     * passes and "2.0" fails.
     */
    private static final double MIN_OPENGL_VERSION = 3.0;

    /**
     * Passed negated to requestInstall. The first call asks ARCore to prompt for installation, and
     * once a prompt was requested, later calls in this instance pass false.
     */
    private boolean installRequested;
    private ViewRenderable viewRenderable;
    /**
     * Set by the first accepted tap and never cleared, so one card is placed per instance; the
     * reset buttons start a new instance instead.
     */
    private boolean isLoaded = false; // tap 이 되었는가?
    private MyArFragment arFragment;
    private ArSceneView arSceneView;

    /**
     * Filled from the intent extra before onCreate and read only when the renderable's image is
     * loaded.
     */
    @Extra
    String url;
    @BindingObject
    ActivityArViewerBinding binding;

    /**
     * Its GL resources are created in setupFragment, and it is updated and drawn on every scene
     * update.
     */
    private final PointCloudRenderer pointCloudRenderer = new PointCloudRenderer();

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void afterView() {
        // message doubles as the outcome: null means every check passed. The early returns leave
        // setup for later, and an exception caught by the last, generic catch keeps this default
        // text.
        String message = "Failed to create AR session";
        try {
            // INSTALL_REQUESTED means an install prompt is under way, so setup stops here without
            // a message.
            switch (ArCoreApk.getInstance().requestInstall(this, !installRequested)) {
                case INSTALL_REQUESTED:
                    installRequested = true;
                    return;
                case INSTALLED:
                    break;
            }

            // The user's answer arrives in onRequestPermissionsResult.
            if (!CameraPermissionHelper.hasCameraPermission(this)) {
                CameraPermissionHelper.requestCameraPermission(this);
                return;
            }
            // The session is opened and closed at once only so the Unavailable* exceptions surface
            // here; it is not kept.
            new Session(this).close();
            // Reached only when no exception was thrown.
            message = null;
        } catch (UnavailableArcoreNotInstalledException
                | UnavailableUserDeclinedInstallationException e) {
            message = "Please install ARCore";
        } catch (UnavailableApkTooOldException e) {
            message = "Please update ARCore";
        } catch (UnavailableSdkTooOldException e) {
            message = "Please update this app";
        } catch (UnavailableDeviceNotCompatibleException e) {
            message = "This device does not support AR";
        } catch (Exception e) {

        }

        // When all checks passed but the GL version is too low, neither branch runs: the version
        // check only logs, and the screen stays open without AR setup.
        if (message == null && checkIsSupportedDeviceOrFinish(this)) {
            setupFragment();
            // Building is asynchronous, so viewRenderable stays null until thenAccept runs.
            // onTapPlane ignores taps until then.
            ViewRenderable.builder()
                    .setView(this, R.layout.layout_iv_view)
                    .build()
                    .thenAccept(viewRenderable -> {
                        this.viewRenderable = viewRenderable;
                        setupImage(this.viewRenderable);
                    });
        } else if (message != null) {
            // Any failure message is shown and the screen closes.
            toast(message);
            finishScreen();
        }
    }

    /**
     * requestCode is ignored. When permission is still missing the user is told, sent to app
     * settings if the system will no longer ask, and the activity finishes; when it was granted
     * this method does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        if (!CameraPermissionHelper.hasCameraPermission(this)) {
            toast("Camera permission is needed to run this application");
            if (!CameraPermissionHelper.shouldShowRequestPermissionRationale(this)) {
                // Permission denied with checking "Do not ask again".
                CameraPermissionHelper.launchPermissionSettings(this);
            }
            finish();
        }
    }

    /**
     * The renderable's layout root is cast to ImageView, so the layout's root must be an
     * ImageView. A failed load shows the error drawable.
     */
    private void setupImage(ViewRenderable renderable) {
        ImageView imageView = (ImageView) renderable.getView();
        Glide.with(this)
                .load(url)
                .error(R.drawable.ic_photo_error)
                .into(imageView);
    }

    private void setupFragment() {
        try {
            // A failure to create the point cloud renderer's resources is only printed, and setup
            // carries on.
            GLES20.glClearColor(0.1f, 0.1f, 0.1f, 1.0f);
            pointCloudRenderer.createOnGlThread(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If the fragment is absent, no tap listener or update listener is registered and
        // arSceneView stays null.
        arFragment = (MyArFragment) getSupportFragmentManager().findFragmentById(R.id.ux_fragment);

        if (arFragment != null) {
            PlaneDiscoveryController controller
                    = arFragment.getPlaneDiscoveryController();
            // Hiding the controller and clearing its instruction view removes the plane discovery
            // hint.
            controller.hide();
            controller.setInstructionView(null);
            arFragment.setOnTapArPlaneListener(this);
            arFragment.getTransformationSystem()
                    .setSelectionVisualizer(new CustomVisualizer());

            arSceneView = arFragment.getArSceneView();
            // Runs once per scene update: clears color and depth, then, only when a frame exists,
            // builds the projection matrix (near 0.1, far 100) and view matrix to draw the current
            // point cloud.
            arSceneView.getScene().addOnUpdateListener(frameTime -> {
                Frame frame = arSceneView.getArFrame();
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

                if (frame != null) {
                    Camera camera = frame.getCamera();
                    // Get projection matrix.
                    float[] projmtx = new float[16];
                    camera.getProjectionMatrix(projmtx, 0, 0.1f, 100.0f);

                    // Get camera matrix and draw.
                    float[] viewmtx = new float[16];
                    camera.getViewMatrix(viewmtx, 0);


                    // try-with-resources releases the acquired point cloud at the end of every
                    // update, even when drawing throws.
                    try (PointCloud pointCloud = frame.acquirePointCloud()) {
                        pointCloudRenderer.update(pointCloud);
                        pointCloudRenderer.draw(viewmtx, projmtx);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Collection<Plane> planes = frame.getUpdatedTrackables(Plane.class);
                    for (Plane plane :
                            planes) {
                        if (plane.getTrackingState() == TrackingState.TRACKING) {
                            // Called once for each updated plane in TRACKING state, so one frame
                            // can call it several times.
                            onDetectionCircularMotion();
                        }
                    }
                }
            });
        }
    }

    public void onDetectionCircularMotion() {
    }

    /**
     * Ignores taps until the renderable exists and after the first card is placed, so at most one
     * anchor is created.
     */
    @Override
    public void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent) {
        if (isLoaded || viewRenderable == null) {
            return;
        }
        isLoaded = true;

        Scene scene = arSceneView.getScene();
        // Create the Anchor.
        Anchor anchor = hitResult.createAnchor();
        AnchorNode anchorNode = new AnchorNode(anchor);
        anchorNode.setParent(scene);

        Vector3 cameraPosition = scene.getCamera().getWorldPosition();
        Vector3 cardPosition = anchorNode.getWorldPosition();
        // Points from the card toward the camera and is used below to turn the anchor to face the
        // viewer.
        Vector3 direction = Vector3.subtract(cameraPosition, cardPosition);

        TransformableNode textNode = new TransformableNode(arFragment.getTransformationSystem());
        textNode.setParent(anchorNode);
        // The plane's up axis from its center pose becomes the card's look direction, tilting it
        // relative to the plane.
        float[] center = plane.getCenterPose().getYAxis();
        Vector3 vector3 = new Vector3(center[0], center[1], center[2]);
        Quaternion horizontalRotation = Quaternion.lookRotation(vector3, Vector3.up());
        textNode.setWorldRotation(horizontalRotation);

        // textNode is already a child, so this rotation of the anchor also turns the card placed
        // on the line above.
        anchorNode.setWorldRotation(Quaternion.lookRotation(direction, Vector3.up()));

        textNode.setRenderable(viewRenderable);
        // Selecting the node makes it the target of the transformation system's gestures.
        textNode.select();

        ArSceneView sceneView = arFragment.getArSceneView();
        // Once the card is placed, plane visuals are both hidden and disabled.
        sceneView.getPlaneRenderer().setVisible(false);
        sceneView.getPlaneRenderer().setEnabled(false);
    }

    /**
     * Returns false and logs an error if the device's OpenGL ES version is below 3.0,
     * true otherwise.
     */
    public static boolean checkIsSupportedDeviceOrFinish(Activity activity) {
        ActivityManager activityManager =
                (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);

        String openGlVersionString = activityManager
                .getDeviceConfigurationInfo()
                .getGlEsVersion();
        if (Double.parseDouble(openGlVersionString) < MIN_OPENGL_VERSION) {
            LogUtil.e(TAG, "Sceneform requires OpenGL ES 3.0 later");
            return false;
        }
        return true;
    }

    @Click(R.id.btn_back)
    public void onBackClicked() {
        finishScreen();
    }

    /**
     * Both views start a new instance with the same url and a fade, then finish this one. This
     * discards the anchor and clears isLoaded.
     */
    @Click({R.id.tv_reset, R.id.tv_tracking})
    public void onResetClicked() {
        ArViewerActivity_.intent(this)
                .url(url)
                .start()
                .withAnimation(R.anim.fade_in_main, R.anim.fade_in_main);
        finishScreen();
    }

    /**
     * True as soon as any plane known to the session is in TRACKING state.
     */
    private boolean hasTrackingPlane(Session session) {
        for (Plane plane : session.getAllTrackables(Plane.class)) {
            if (plane.getTrackingState() == TrackingState.TRACKING) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both callbacks are empty, so selection and deselection change nothing visible.
     */
    public class CustomVisualizer implements SelectionVisualizer {
        @Override
        public void applySelectionVisual(BaseTransformableNode baseTransformableNode) {

        }

        @Override
        public void removeSelectionVisual(BaseTransformableNode baseTransformableNode) {

        }
    }
}
