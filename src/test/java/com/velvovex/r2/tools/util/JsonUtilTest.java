/*
 * Parses a two-element JSON array with JsonUtil.fromJsonList and checks the fields of its second
 * ProvienceBean.
 */
package com.velvovex.r2.tools.util;

import static org.junit.Assert.assertEquals;

import com.velvovex.r2.bean.ProvienceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * JSON text read back into the app's beans.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {

    @Test
    public void arrayElementsComeBackAsTheCallersBeans() {
        List<ProvienceBean> provinces = JsonUtil.fromJsonList(
                "[{\"id\":11,\"name\":\"北京\"},{\"id\":31,\"name\":\"上海\"}]", ProvienceBean.class);

        assertEquals(2, provinces.size());
        // The compiler casts the element to ProvienceBean here, so this throws ClassCastException
        // if the list holds any other type.
        assertEquals(31, provinces.get(1).getId());
        assertEquals("上海", provinces.get(1).getName());
    }
}
