/*
 * Drives PickMultipleWithCropControl through a two-image pick followed by two crops under
 * Robolectric, and feeds each started activity's request code back through onActivityResult by
 * hand. The control is built for images only, with the number 2 and default crop options. start()
 * launches the picker; its result carries two MediaBeans under the "images" extra, with the
 * permission passed as granted. Each crop request that follows is answered with RESULT_OK and no
 * data. The listener records every TResult it gets, and the test expects two reports, the second
 * holding both images marked as cropped.
 */
package com.jph.takephoto.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.darsh.multipleimageselect.config.PickType;
import com.darsh.multipleimageselect.helpers.MediaBean;
import com.jph.takephoto.config.PickMultipleWithCropConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.PermissionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The user picks several images and crops them one after another; the listener then gets all of
 * them cropped.
 */
@RunWith(RobolectricTestRunner.class)
public class PickMultipleWithCropControlTest {

    @Test
    public void twoPickedImagesAreBothCroppedAndReported() {
        // Robolectric's MimeTypeMap knows no extensions until they are added, so the jpg mapping
        // is registered first to give the ".jpg" paths below a type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PickMultipleWithCropControl control = new PickMultipleWithCropControl(activity, null,
                new PickMultipleWithCropConfig(new PickType(Collections.singletonList(PickType.ImageType)), 2, new CropOptions()));
        List<TResult> results = new ArrayList<>();
        control.setTakeResult((result, messages) -> {
            results.add(result);
            // The listener is a Kotlin function type that returns Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        control.start();

        ArrayList<MediaBean> picked = new ArrayList<>();
        picked.add(new MediaBean(1, "a.jpg", "/sdcard/DCIM/a.jpg", 2, "1700000000"));
        picked.add(new MediaBean(2, "b.jpg", "/sdcard/DCIM/b.jpg", 2, "1700000001"));
        // Takes the picker launch that start() made, so the result below answers that launch's
        // request code.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        control.onActivityResult(pick.requestCode, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("images", picked), PermissionManager.TPermissionType.GRANTED);
        // Each picked image leads to one crop launch; each launch is taken in turn and answered
        // with RESULT_OK and null data and permission.
        for (int i = 0; i < 2; i++) {
            ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
            control.onActivityResult(crop.requestCode, Activity.RESULT_OK, null, null);
        }

        // The listener is called twice in this flow; only the second call, which holds both
        // images, is checked in detail.
        assertEquals(2, results.size());
        List<TImage> cropped = results.get(1).getImages();
        assertEquals(2, cropped.size());
        // Both images must carry the cropped flag, not just one of them.
        assertTrue(cropped.get(0).isCropped() && cropped.get(1).isCropped());
    }
}
