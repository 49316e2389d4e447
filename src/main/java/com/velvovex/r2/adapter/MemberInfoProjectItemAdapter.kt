/*
 * Subclasses BaseModelAdapter without adding or changing any behaviour.
 */
package com.velvovex.r2.adapter

import android.app.Activity
import android.content.Context

class MemberInfoProjectItemAdapter(activity:Activity,context:Context):BaseModelAdapter(activity,context){
}
