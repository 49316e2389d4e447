// Stand-in for the valvotro video editor's com.valvotro.android.sve.timeline.TrimVideoListener.
package com.valvotro.android.sve.timeline;

import com.valvotro.android.sve.filters.FilterType;

public interface TrimVideoListener {
    void onTrimStarted();

    void onTrimFinished(String url, FilterType filterType);

    void onTrimCancelled();

    void onTrimFailed();
}
