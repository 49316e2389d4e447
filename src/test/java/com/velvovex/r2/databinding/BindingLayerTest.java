/*
 * Checks generated data-binding classes in three ways. Inflation must yield the Impl type with
 * views assigned to fields, an included layout must get its own binding, and a variable set by id
 * must reach its view. Every test inflates with a null parent and attachToParent false. It uses a
 * plain Activity, built fresh in @Before, as the inflation context, and in one test as the screen
 * that shows the root.
 */
package com.velvovex.r2.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ComponentSearchModel;
import com.velvovex.r2.viewconfig.GroupPayDetailConfigBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Layouts inflated through DataBindingUtil come back as their generated Impl (through
 * DataBinderMapperImpl), with the tagged and id'd views mapped onto the binding's fields.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayerTest {
    private Activity activity;

    @Before
    public void screen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void observableFieldChangeRebindsItsView() {
        GrouppaydetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.grouppaydetail_item, null, false);
        assertTrue(binding instanceof GrouppaydetailItemBindingImpl);
        View root = binding.getRoot();
        // Field names differ from the ids: the view with id grouppaydetail_item_id_name is
        // amountText and grouppaydetail_item_id_state is dateText; these assertions pin that
        // mapping.
        assertSame(root.findViewById(R.id.grouppaydetail_item_id_name), binding.amountText);
        assertSame(root.findViewById(R.id.grouppaydetail_item_id_state), binding.dateText);
        // titleText is located without an id, as the first child of amountText's parent.
        assertSame(((ViewGroup) binding.amountText.getParent()).getChildAt(0), binding.titleText);
        // getBinding on the root returns this same object, so the binding is registered on its
        // root view.
        assertSame(binding, DataBindingUtil.getBinding(root));

        GroupPayDetailConfigBean config = new GroupPayDetailConfigBean();
        config.voucherCode.set("8830 1122 0987");
        binding.setConfigBean(config);
        // executePendingBindings applies voucherCode to titleText at once, without waiting for a
        // frame.
        binding.executePendingBindings();
        assertEquals("8830 1122 0987", binding.titleText.getText().toString());

        // On a shown screen a change of the field alone brings the view up to date on the next frame.
        activity.setContentView(root);
        config.voucherCode.set("5521 0000 4410");
        // setContentView attached the root, and the pending rebind waits for an attached view;
        // idling the main looper for 100 ms lets that frame run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("5521 0000 4410", binding.titleText.getText().toString());
    }

    @Test
    public void includedLayoutIsBoundThroughItsOwnImpl() {
        PaybillSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.paybill_search, null, false);
        assertTrue(binding instanceof PaybillSearchBindingImpl);
        ViewGroup root = (ViewGroup) binding.getRoot();
        assertSame(root.findViewById(R.id.id_etd), binding.searchEdit);
        assertSame(root.findViewById(R.id.id_framlayout), binding.nullStateFrame);

        TitleLayoutBinding title = binding.titleLayout;
        assertTrue(title instanceof TitleLayoutBindingImpl);
        // The included title layout is the root's first child and carries its own binding,
        // registered on that view.
        assertSame(root.getChildAt(0), title.getRoot());
        assertSame(title, DataBindingUtil.getBinding(root.getChildAt(0)));
        assertSame(root.findViewById(R.id.title_id_text_title), title.titleText);
        assertSame(root.findViewById(R.id.title_id_img_back), title.backImage);
    }

    @Test
    public void searchModelSetUnderTheModelIdIsBound() {
        ComponentSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.component_search, null, false);
        ComponentSearchModel model = new ComponentSearchModel();
        model.getHintText().set("搜索顾客");
        // setVariable returns true only when the layout declares a variable under that id, so this
        // also checks the model is wired to the layout.
        assertTrue(binding.setVariable(103, model));
        binding.executePendingBindings();
        // The search field is the root's first child; its hint comes from the model's hintText.
        TextView search = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals("搜索顾客", search.getHint().toString());
    }
}
