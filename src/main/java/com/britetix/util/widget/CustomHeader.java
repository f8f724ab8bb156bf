/*
 * Builds a title bar entirely in code. The constructor turns dp and sp defaults into pixels for
 * the current screen, lets a subclass adjust them in initDefaultParams, and lets layout attributes
 * override the image resources. It then creates a left row, a centred title and a right row, and
 * fills in the texts. Each text view or image is GONE while it has no content. A click on the back
 * image goes first to an assigned listener, then to a public activity method found by reflection,
 * and otherwise to the activity's onBackPressed.
 */
package com.britetix.util.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.britetix.util.R;

import java.lang.reflect.Method;

/**
 * Title bar: a back image and an optional left title on the left, a title in the centre, and up to
 * two images and a text on the right. Subclasses set the look in {@link #initDefaultParams()}
 * (sizes in px, colours, the back image); a layout may also set texts and images with the
 * {@code header_*} attributes. A view is shown only when it has content.
 * <p>
 * The back image calls the listener given to {@link #setOnLeftImgCLickListener}; without one it
 * calls the hosting activity's public method named {@link #mLeftImgDefaultClickMethodName} taking a
 * View (like android:onClick), or finishes the activity if there is no such method.
 */
public class CustomHeader extends RelativeLayout {

    private static final String TAG = "CustomHeader";

    /**
     * Null or empty skips the reflective lookup. A name is resolved with getMethod, so it must be
     * public; inherited methods count.
     */
    protected String mLeftImgDefaultClickMethodName;
    /**
     * Zero means no back image, and the image then stays GONE even when header_showLeftImg is
     * true.
     */
    protected int mLeftImgDefaultId;
    /**
     * Pixel size used for both the width and the height of the back image.
     */
    protected int mLeftImgDefaultSize;

    protected int mLeftTitleTextSize;
    protected int mLeftTitleTextColor = Color.BLACK;
    /**
     * Stroke width handed to CustomTextView; zero draws the left title as normal text.
     */
    protected float mLeftTitleBoldWidth;

    protected int mCenterTextDefaultSize;
    protected int mCenterTextDefaultColor = Color.BLACK;

    protected int mRightImgDefaultId;
    protected int mRightImgDefaultSize;
    protected int mRightSecondImgDefaultId;
    protected int mRightSecondImgDefaultSize;
    protected int mRightTextDefaultSize;
    protected int mRightTextDefaultColor = Color.BLACK;

    /**
     * Gap in px, 12dp by default. Margins are read from it once in buildViews, so setSpace after
     * construction does not move existing views.
     */
    private int mSpace;

    private ImageView mLeftIv;
    private CustomTextView mLeftTitleTv;
    private TextView mCenterTv;
    private ImageView mRightIv;
    private ImageView mRightSecondIv;
    private TextView mRightTv;

    /**
     * Null means the back image uses the reflective fallback chain in onLeftImgClick.
     */
    private OnClickListener mOnLeftImgClickListener;

    public CustomHeader(Context context) {
        this(context, null);
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Image sizes scale by density and text sizes by scaledDensity, so text follows the user's
        // font scale. At density 3, 24dp gives 72 px and 18sp gives 54 px. The int cast truncates
        // any fraction.
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        mLeftImgDefaultSize = (int) (24 * density);
        mRightImgDefaultSize = (int) (24 * density);
        mRightSecondImgDefaultSize = (int) (24 * density);
        mCenterTextDefaultSize = (int) (18 * scaled);
        mLeftTitleTextSize = (int) (16 * scaled);
        mRightTextDefaultSize = (int) (16 * scaled);
        mSpace = (int) (12 * density);

        // Runs after the dp defaults and before attributes are read and views are built, so values
        // set here size and colour the views. It runs inside the super constructor, before a
        // subclass's own field initializers, so a subclass must assign values within the method.
        initDefaultParams();

        CharSequence centerText = null;
        CharSequence leftTitleText = null;
        CharSequence rightText = null;
        // Without attributes the back image is allowed, and its visibility then depends only on
        // mLeftImgDefaultId.
        boolean showLeftImg = true;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomHeader, defStyleAttr, 0);
            centerText = a.getText(R.styleable.CustomHeader_header_centerText);
            leftTitleText = a.getText(R.styleable.CustomHeader_header_leftTitleText);
            rightText = a.getText(R.styleable.CustomHeader_header_rightText);
            // Attribute image ids win; when absent, the value from initDefaultParams is kept.
            mLeftImgDefaultId = a.getResourceId(R.styleable.CustomHeader_header_leftImg, mLeftImgDefaultId);
            mRightImgDefaultId = a.getResourceId(R.styleable.CustomHeader_header_rightImg, mRightImgDefaultId);
            mRightSecondImgDefaultId = a.getResourceId(R.styleable.CustomHeader_header_rightSecondImg, mRightSecondImgDefaultId);
            showLeftImg = a.getBoolean(R.styleable.CustomHeader_header_showLeftImg, true);
            a.recycle();
        }
        // Views must exist before the text setters below touch them.
        buildViews(showLeftImg);
        // A null text from missing attributes hides the matching view.
        setLeftTitleText(leftTitleText);
        setCenterText(centerText);
        setRightText(rightText);
    }

    /**
     * Sets the protected m* defaults; called from the constructor before the child views are made.
     */
    public void initDefaultParams() {
    }

    public int getSpace() {
        return mSpace;
    }

    public void setSpace(int space) {
        mSpace = space;
    }

    private void buildViews(boolean showLeftImg) {
        Context context = getContext();

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.HORIZONTAL);
        left.setGravity(Gravity.CENTER_VERTICAL);
        // Full-height container with vertical centring, so its children sit in the middle of the
        // bar.
        LayoutParams leftLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftLp.addRule(ALIGN_PARENT_START);
        leftLp.addRule(CENTER_VERTICAL);
        addView(left, leftLp);

        mLeftIv = new ImageView(context);
        mLeftIv.setId(R.id.leftIv);
        mLeftIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (mLeftImgDefaultId != 0) {
            mLeftIv.setImageResource(mLeftImgDefaultId);
        }
        mLeftIv.setVisibility(showLeftImg && mLeftImgDefaultId != 0 ? VISIBLE : GONE);
        // Routes through onLeftImgClick, so a listener set later is still picked up at click time.
        mLeftIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftImgClick(v);
            }
        });
        left.addView(mLeftIv, new LinearLayout.LayoutParams(mLeftImgDefaultSize, mLeftImgDefaultSize));

        mLeftTitleTv = new CustomTextView(context);
        mLeftTitleTv.setId(R.id.leftTitleTv);
        mLeftTitleTv.setSingleLine();
        mLeftTitleTv.setEllipsize(TextUtils.TruncateAt.END);
        mLeftTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftTitleTextSize);
        mLeftTitleTv.setTextColor(mLeftTitleTextColor);
        mLeftTitleTv.setBoldWidth(mLeftTitleBoldWidth);
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Half the gap, e.g. 24 px at density 2 gives a 12 px start margin.
        titleLp.setMarginStart(mSpace / 2);
        left.addView(mLeftTitleTv, titleLp);

        mCenterTv = new TextView(context);
        mCenterTv.setId(R.id.centerTv);
        mCenterTv.setSingleLine();
        mCenterTv.setEllipsize(TextUtils.TruncateAt.END);
        mCenterTv.setGravity(Gravity.CENTER);
        mCenterTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCenterTextDefaultSize);
        mCenterTv.setTextColor(mCenterTextDefaultColor);
        mCenterTv.getPaint().setFakeBoldText(true);
        // Caps the title at 60% of the screen width, e.g. 648 px on a 1080 px screen; longer text
        // is ellipsized at the end.
        mCenterTv.setMaxWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.6f));
        LayoutParams centerLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred over the whole header, independent of how wide the side rows are.
        centerLp.addRule(CENTER_IN_PARENT);
        addView(mCenterTv, centerLp);

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightLp.addRule(ALIGN_PARENT_END);
        rightLp.addRule(CENTER_VERTICAL);
        addView(right, rightLp);

        // Children are added as text, second image, then right image, so the right image ends up
        // at the end edge.
        mRightTv = new TextView(context);
        mRightTv.setId(R.id.rightTv);
        mRightTv.setSingleLine();
        mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightTextDefaultSize);
        mRightTv.setTextColor(mRightTextDefaultColor);
        right.addView(mRightTv, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mRightSecondIv = new ImageView(context);
        mRightSecondIv.setId(R.id.rightSecondIv);
        mRightSecondIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams secondLp = new LinearLayout.LayoutParams(mRightSecondImgDefaultSize, mRightSecondImgDefaultSize);
        secondLp.setMarginStart(mSpace);
        right.addView(mRightSecondIv, secondLp);
        // Hidden when the id is 0.
        setImage(mRightSecondIv, mRightSecondImgDefaultId);

        mRightIv = new ImageView(context);
        mRightIv.setId(R.id.rightIv);
        mRightIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams rightIvLp = new LinearLayout.LayoutParams(mRightImgDefaultSize, mRightImgDefaultSize);
        rightIvLp.setMarginStart(mSpace);
        right.addView(mRightIv, rightIvLp);
        setImage(mRightIv, mRightImgDefaultId);
    }

    /**
     * Zero clears the drawable and hides the view; any other id shows it.
     */
    private static void setImage(ImageView iv, int resId) {
        if (resId != 0) {
            iv.setImageResource(resId);
            iv.setVisibility(VISIBLE);
        } else {
            iv.setImageDrawable(null);
            iv.setVisibility(GONE);
        }
    }

    /**
     * Order: explicit listener, then the named activity method, then onBackPressed.
     */
    private void onLeftImgClick(View v) {
        if (mOnLeftImgClickListener != null) {
            mOnLeftImgClickListener.onClick(v);
            return;
        }
        // With no activity in the context chain the click does nothing.
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        if (!TextUtils.isEmpty(mLeftImgDefaultClickMethodName)) {
            try {
                Method method = activity.getClass().getMethod(mLeftImgDefaultClickMethodName, View.class);
                method.invoke(activity, v);
                return;
            } catch (NoSuchMethodException e) {
                // A missing method is only logged, and control falls through to onBackPressed.
                Log.w(TAG, activity.getClass().getName() + " has no method " + mLeftImgDefaultClickMethodName + "(View)");
            } catch (Exception e) {
                // Any other failure, including an exception thrown inside the activity method, is
                // rethrown unchecked.
                throw new IllegalStateException("Could not call " + mLeftImgDefaultClickMethodName, e);
            }
        }
        activity.onBackPressed();
    }

    private static Activity findActivity(Context context) {
        // Unwraps base contexts until an Activity is found; a context that is not a ContextWrapper
        // ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setCenterText(CharSequence text) {
        mCenterTv.setText(text);
        // TextUtils.isEmpty treats null and length 0 alike, so both hide the title.
        mCenterTv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /** The centre title view. */
    public TextView getCenterText() {
        // Returns the view itself, so callers may restyle it directly.
        return mCenterTv;
    }

    public void setLeftTitleText(CharSequence text) {
        mLeftTitleTv.setText(text);
        mLeftTitleTv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightText(CharSequence text) {
        mRightTv.setText(text);
        mRightTv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public ImageView getRightIv() {
        return mRightIv;
    }

    public void setRightImg(int resId) {
        // Passing 0 hides the right image.
        setImage(mRightIv, resId);
    }

    /** Replaces the default back behaviour of the left image. */
    public void setOnLeftImgCLickListener(OnClickListener listener) {
        // Takes priority over the reflective method and onBackPressed; null restores that
        // fallback.
        mOnLeftImgClickListener = listener;
    }

    public void setOnRightImgClickListener(OnClickListener listener) {
        // Set directly on the view; a GONE image gets no clicks.
        mRightIv.setOnClickListener(listener);
    }
}
