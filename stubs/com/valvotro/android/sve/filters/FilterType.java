// Stand-in for the valvotro video editor's com.valvotro.android.sve.filters.FilterType: the filters
// offered on the trim screen. The stand-in has no GL effects, only the plain picture (DEFAULT).
package com.valvotro.android.sve.filters;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public enum FilterType {
    DEFAULT;

    public static List<FilterType> createFilterList() {
        return Arrays.asList(values());
    }

    public static GlFilter createGlFilter(FilterType filterType, Context context) {
        return new GlFilter();
    }
}
