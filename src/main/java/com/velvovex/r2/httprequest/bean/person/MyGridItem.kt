/*
 * Immutable grid entry holding icon, name and route strings plus two integer permission lists.
 */
package com.velvovex.r2.httprequest.bean.person

data class MyGridItem(val icon:String,
                      val name:String,
                      val appRoute:String,
                      val showPermission:ArrayList<Int>,
                      val clickablePermission:ArrayList<Int>){
}
