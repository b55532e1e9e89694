package evvirel.commons.ui.adapterview;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;

/**
 * Gallery whose children are drawn with a 3D Y-axis rotation and depth offset that grow with their
 * distance from the centre of the view.
 */
public class CoverFlow extends InterceptGallery {
    private final Camera mCamera = new Camera();
    /**
     * The maximum angle the Child ImageView will be rotated by
     */
    private int mMaxRotationAngle = 60;
    /**
     * The Maximum amount that an item will be zoomed in by
     */
    private int mMaxZoom = -120;
    /**
     * The Centre of the Coverflow View
     */
    private int mCoveflowCenter;

    //构造
    public CoverFlow(Context context) {
        super(context);
        // Without this, ViewGroup never calls getChildStaticTransformation and children draw flat.
        this.setStaticTransformationsEnabled(true);
    }

    public CoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setStaticTransformationsEnabled(true);
    }

    public CoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setStaticTransformationsEnabled(true);
    }


    /**
     * Get the Centre of the Coverflow
     *
     * @return The centre of this Coverflow view.
     */
    private int getCenterOfCoverflow() {
        // Example: width 500, padding left 20 and right 30 gives visible 450 and centre 225 + 20 =
        // 245.
        int visibleWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        return (visibleWidth / 2) + getPaddingLeft();
    }

    /**
     * Get The Centre of the Child
     */
    private static int getCenterOfView(View view) {
        return view.getLeft() + view.getWidth() / 2;
    }

    /**
     * Transform the Image Bitmap by the Angle passed
     *
     * @param transformation The transformation fo transform
     * @param rotationAngle  the Angle by which to transform the Child
     */
    private void transformImageBitmap(View child, Transformation transformation, int rotationAngle) {
        // One Camera is shared by all children, so its state is saved here and restored at the end
        // to keep offsets from piling up across children.
        mCamera.save();
        final Matrix imageMatrix = transformation.getMatrix();
        final int imageHeight = child.getHeight();
        final int imageWidth = child.getWidth();
        final int rotation = Math.abs(rotationAngle);

        mCamera.translate(0.0f, 0.0f, 100.0f);


        //As the angle of the view gets less, zoom in
        if( rotation < mMaxRotationAngle ){
            // Depth rises linearly with the angle: 0 degrees gives -120, 30 degrees gives -75. At
            // or above the maximum angle no extra offset is added.
            float zoomAmount = (float) (mMaxZoom + ( rotation * 1.5 ));
            mCamera.translate(0.0f, 0.0f, zoomAmount);
        }


        mCamera.rotateY(rotationAngle);
        mCamera.getMatrix(imageMatrix);
        // Camera rotates about the origin, so shift the child centre there and back again to
        // rotate it about its own centre.
        imageMatrix.preTranslate(-(imageWidth / 2.0f), -(imageHeight / 2.0f));
        imageMatrix.postTranslate((imageWidth / 2.0f), (imageHeight / 2.0f));
        mCamera.restore();
    }

    @Override
    public boolean getChildStaticTransformation(View child, Transformation transformation) {
        final int childCenter = getCenterOfView(child);
        final int childWidth = child.getWidth();
        int rotationAngle = 0;

        transformation.clear();
        transformation.setTransformationType(Transformation.TYPE_MATRIX);

        if (childCenter == mCoveflowCenter) {
            transformImageBitmap(child, transformation, 0);
        } else {
            // One child width away from the centre gives the full maximum angle. Example: width
            // 200, offset 100 gives 0.5 * 60 = 30 degrees, and offset 300 gives 90, clamped below
            // to 60. Children left of the centre get positive angles.
            rotationAngle = (int) (((float) (mCoveflowCenter - childCenter) / childWidth) * mMaxRotationAngle);
            if (Math.abs(rotationAngle) > mMaxRotationAngle) {
                rotationAngle = (rotationAngle < 0) ? -mMaxRotationAngle : mMaxRotationAngle;
            }
            transformImageBitmap(child, transformation, rotationAngle);
        }

        // Returning true tells the parent to apply the matrix set above.
        return true;
    }

    public int getMaxRotationAngle() {
        return mMaxRotationAngle;
    }

    /**
     * Set the max rotation angle of this gallery.
     *
     * @param maxRotationAngle
     */
    public void setMaxRotationAngle(int maxRotationAngle) {
        mMaxRotationAngle = maxRotationAngle;
    }

    public int getMaxZoom() {
        return mMaxZoom;
    }

    /**
     * Set the max zoom that gallery is supported to run in Coverflow style.
     *
     * @param maxZoom
     */
    public void setMaxZoom(int maxZoom) {
        mMaxZoom = maxZoom;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The centre is 0 until the first size change, so every child is treated as off-centre
        // until then.
        mCoveflowCenter = getCenterOfCoverflow();
        super.onSizeChanged(w, h, oldw, oldh);
    }

}
