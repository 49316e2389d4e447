// Stand-in for the valvotro video editor's GL filter (com.valvotro.android.sve.filters): the effect
// an EPlayerView draws with. The stand-in has only the plain (unfiltered) picture.
package com.valvotro.android.sve.filters;

public class GlFilter {
}
