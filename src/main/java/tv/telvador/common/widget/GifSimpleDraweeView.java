/*
 * Lets a SimpleDraweeView declared in XML play an animated drawable resource named by its
 * gif_drawable attribute. Only the (Context, AttributeSet) constructor reads that attribute; the
 * other constructors leave gifResId at -1. onFinishInflate builds a Fresco controller for the
 * resource, with auto-play turned on, once inflation is complete.
 */
package tv.telvador.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.common.R;

public class GifSimpleDraweeView extends SimpleDraweeView {

    private int gifResId = -1;

    private DraweeController controller;

    public GifSimpleDraweeView(Context context) {
        super(context);
    }

    public GifSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GifSimpleDraweeView);
        gifResId = a.getResourceId(R.styleable.GifSimpleDraweeView_gif_drawable, -1);
        a.recycle();
    }

    public GifSimpleDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Resource ids are positive, so the -1 default, or any id of 0 or less, means no animated
        // resource was set and the view keeps its normal behaviour.
        if (gifResId <= 0) {
            return;
        }
        controller = Fresco.newDraweeControllerBuilder()
                .setUri("res:///" + gifResId)
                .setAutoPlayAnimations(true)
                .build();
        setController(controller);
    }

}
