/*
 * Static methods that the data binding system calls to apply custom layout attributes to views:
 * loading images through GlideWrapper, attaching text, focus and click listeners, and setting
 * backgrounds, colors and switch state. Methods marked @BindingAdapter are chosen by attribute
 * name and by the view and value types, and generated bindings such as CountrycodeItemBindingImpl
 * also call setOnClick and setBackgroundRes directly. The methods without the annotation make the
 * same single calls for use from code. None of them keep state of their own.
 */
package com.velvovex.r2.databinding;

import android.content.res.Resources;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.velvovex.r2.commomview.CircleView;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.GlideWrapper;

/**
 * 本类中的bindingadapter都必须为静态方法
 */
public class DataBindingAdapter {
    /**
     * Log tag passed to VelvovexLog when a color resource is missing.
     */
    private static final String TAG = "DataBindingAdapter";

    @BindingAdapter("textChange")
    public static void setTextChangeWatcher(final EditText editText, TextWatcher textWatcher) {
        // Removing first keeps a single registration when a rebind passes the same watcher again;
        // removing a watcher that was never added has no effect.
        editText.removeTextChangedListener(textWatcher);
        editText.addTextChangedListener(textWatcher);
    }


    @BindingAdapter("loadimg")
    public static void loadImage(ImageView imageView, String imgUri){
        // When StringTools.isEmpty reports the uri empty the image is cleared instead of loaded,
        // so the view does not keep an earlier picture.
        if (StringTools.isEmpty(imgUri)){
            imageView.setImageBitmap(null);
        }else {
            GlideWrapper.loadImage(imageView.getContext(), imageView, imgUri);
        }
    }

    @BindingAdapter("loadimgWithDisallowHardware")
    public static void loadImageWithoutHardware(ImageView imageView, String imgUri){
        if (StringTools.isEmpty(imgUri)){
            imageView.setImageBitmap(null);
        }else {
            // Differs from loadImage only in calling GlideWrapper.loadImageIfNotEmpty with the
            // flag true.
            GlideWrapper.loadImageIfNotEmpty(imageView.getContext(), imageView, imgUri, true);
        }
    }

    /**
     * Used only when a layout sets both attributes; a defaultImgId of 0 means no default.
     */
    @BindingAdapter({"imgUri", "defaultImgId"})
    public static void loadImageWithDefaultId(ImageView imageView, String imgUri, int defaultImgId){
        if (StringTools.isEmpty(imgUri)){
            // Example: an empty uri with id 0 returns and leaves the current image; an empty uri
            // with a nonzero id shows that drawable at once.
            if (defaultImgId == 0) {
                return;
            }
            Drawable defaultDrawable = imageView.getResources().getDrawable(defaultImgId);
            imageView.setImageDrawable(defaultDrawable);
        }else {
            if (defaultImgId == 0) {
                GlideWrapper.loadImage(imageView.getContext(), imageView, imgUri);
            }else {
                GlideWrapper.loadImageWithPlaceholder(imageView.getContext(), imageView, imgUri,
                        imageView.getResources().getDrawable(defaultImgId));
            }
        }
    }

    @BindingAdapter({"imgUri", "defaultImg"})
    public static void loadImageWithDefaultDrawable(ImageView imageView, String imgUri, Drawable defaultImg){
        if (StringTools.isEmpty(imgUri)){
            // An empty uri shows defaultImg directly, null included.
            imageView.setImageDrawable(defaultImg);
        }else {
            GlideWrapper.loadImageWithPlaceholder(imageView.getContext(), imageView, imgUri, defaultImg);
        }
    }

    @BindingAdapter("onFocusChange")
    public static void setOnFocusChangeListener(final ClearEditText clearEditText, ClearEditText.OnFocusChangedListener onFocusChangeListener){
        clearEditText.setOnFocusChangedListener(onFocusChangeListener);
    }

    @BindingAdapter("focuseChange")
    public static void setFocusChangeListener(final ClearEditText clearEditText, ClearEditText.OnFocusChangedListener onFocusChangeListener){
        clearEditText.setOnFocusChangedListener(onFocusChangeListener);
    }

    /**
     * Shares the textChange name with setTextChangeWatcher; the binding compiler tells them apart
     * by the view and value types.
     */
    @BindingAdapter("textChange")
    public static void setClearTextWatcher(final ClearEditText clearEditText, ClearEditText.OnClearTextWatcher clearTextWatcher){
        clearEditText.setOnClearTextWatcher(clearTextWatcher);
    }

    @BindingAdapter("isinputtyperate")
    public static void setInputTypeRate(ClearEditText clearEditText, boolean inputTypeRate){
        // true maps to input style 2 and false to 1.
        clearEditText.setInputStyle(inputTypeRate? 2 : 1);
    }

    @BindingAdapter("focuseable")
    public static void requestFocusIf(View view, boolean requestFocus){
        // false does nothing; focus is never cleared here.
        if(requestFocus){
            view.requestFocus();
        }
    }

    @BindingAdapter("textChangeWhenFocused")
    public static void setClearTextWatcherWhenFocused(final ClearEditText clearEditText, final ClearEditText.OnClearTextWatcher clearTextWatcher){
        // The wrapper forwards each callback only while the field has focus, so text changes made
        // while it is unfocused, for example set from code, never reach clearTextWatcher, which
        // must be non-null.
        clearEditText.setOnClearTextWatcher(new ClearEditText.OnClearTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (clearEditText.isFocused()){
                    clearTextWatcher.beforeTextChanged(charSequence, i, i1, i2);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (clearEditText.isFocused()){
                    clearTextWatcher.onTextChanged(charSequence, i, i1, i2);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (clearEditText.isFocused()){
                    clearTextWatcher.afterTextChanged(editable);
                }
            }
        });
    }

    @BindingAdapter("src")
    public static void setImageResource(ImageView imageView, int resId){
        // resId is a drawable resource id, not a color or a bitmap.
        imageView.setImageResource(resId);
    }

    @BindingAdapter("loadImageRes")
    public static void bindImageDrawable(ImageView imageView, Drawable drawable){
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter("onClick")
    public static void setOnClick(View view, View.OnClickListener onClickListener){
        // A null listener is passed on to setOnClickListener as is.
        view.setOnClickListener(onClickListener);
    }

    @BindingAdapter("requestFocus")
    public static void requestFocusOnClick(final View view, final int focusResid){
        // Replaces any click listener the view had; the EditText is looked up only when the view
        // is clicked.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches the clicked view's parent, so the target must lie under the same
                // parent; the parent must be a View and the found view an EditText, or the cast or
                // the requestFocus call fails.
                View parent = (View) view.getParent();
                EditText editText = (EditText) parent.findViewById(focusResid);
                editText.requestFocus();
            }
        });
    }

    @BindingAdapter("switchViewOpened")
    public static void setSwitchOpened(SwitchView switchView, boolean opened){
        switchView.setOpened(opened);
    }

    @BindingAdapter("background")
    public static void setBackgroundRes(View view, int backgroundRes){
        // backgroundRes is a resource id; 0 removes the background.
        view.setBackgroundResource(backgroundRes);
    }

    @BindingAdapter("backgroundColor")
    public static void setBackgroundColorValue(View view, int color){
        // color is a packed color value, not a resource id; compare setTextIdColor.
        view.setBackgroundColor(color);
    }

    @BindingAdapter("textColor")
    public static void setTextColorValue(TextView textView, int color){
        textView.setTextColor(color);
    }

    @BindingAdapter("textIdColor")
    public static void setTextIdColor(TextView textView, int colorId){
        try {
            // colorId is resolved through the view's Resources; an unknown id is logged and the
            // text color stays as it was.
            textView.setTextColor(textView.getResources().getColor(colorId));
        } catch (Resources.NotFoundException e) {
            VelvovexLog.error(TAG, "textIdColor: ", e);
        }
    }

    @BindingAdapter("circleViewColor")
    public static void setCircleViewColor(CircleView circleView, String color){
        // The color string is handed to CircleView unparsed.
        circleView.setColor(color);
    }

    /**
     * This and the following unannotated methods each make the same single call as an annotated
     * adapter above, for callers that invoke them directly.
     */
    public static void setClickListener(View view, View.OnClickListener onClickListener){
        view.setOnClickListener(onClickListener);
    }

    public static void setOnClickListener(View view, View.OnClickListener onClickListener){
        view.setOnClickListener(onClickListener);
    }

    public static void setEnabled(View view, boolean enabled){
        view.setEnabled(enabled);
    }

    public static void setEditEnabled(EditText editText, boolean enabled){
        editText.setEnabled(enabled);
    }

    public static void setTextWatcher(ClearEditText clearEditText, ClearEditText.OnClearTextWatcher clearTextWatcher){
        clearEditText.setOnClearTextWatcher(clearTextWatcher);
    }

    public static void onClearTextWatcher(ClearEditText clearEditText, ClearEditText.OnClearTextWatcher clearTextWatcher){
        clearEditText.setOnClearTextWatcher(clearTextWatcher);
    }

    /**
     * Like setTextChangeWatcher: the watcher is removed before it is added, so a rebind does not
     * attach it twice.
     */
    public static void setTextChangeListener(EditText editText, TextWatcher textWatcher){
        editText.removeTextChangedListener(textWatcher);
        editText.addTextChangedListener(textWatcher);
    }

    public static void setFocusListener(ClearEditText clearEditText, ClearEditText.OnFocusChangedListener onFocusChangeListener){
        clearEditText.setOnFocusChangedListener(onFocusChangeListener);
    }

    public static void setFocusChangedListener(ClearEditText clearEditText, ClearEditText.OnFocusChangedListener onFocusChangeListener){
        clearEditText.setOnFocusChangedListener(onFocusChangeListener);
    }

    public static void setOnFocusChanged(ClearEditText clearEditText, ClearEditText.OnFocusChangedListener onFocusChangeListener){
        clearEditText.setOnFocusChangedListener(onFocusChangeListener);
    }

    public static void setImageDrawable(ImageView imageView, Drawable drawable){
        imageView.setImageDrawable(drawable);
    }

    /**
     * The int is a drawable resource id, as in setBackgroundRes.
     */
    public static void setBackground(View view, int backgroundRes){
        view.setBackgroundResource(backgroundRes);
    }

    public static void setBackgroundResId(View view, int backgroundRes){
        view.setBackgroundResource(backgroundRes);
    }

    public static void setViewBackground(View view, int backgroundRes){
        view.setBackgroundResource(backgroundRes);
    }

    /**
     * Sets drawableRes as the view's background, the same as setBackgroundRes.
     */
    public static void setDrawableRes(View view, int drawableRes){
        view.setBackgroundResource(drawableRes);
    }

    public static void setOpened(SwitchView switchView, boolean opened){
        switchView.setOpened(opened);
    }

    public static void setCircleColor(CircleView circleView, String color){
        circleView.setColor(color);
    }
}
