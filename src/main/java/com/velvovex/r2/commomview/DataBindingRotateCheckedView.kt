/*
 * A RotateCheckedView that exposes its number to data binding in both directions. setContent
 * caches the value and shows it through setNum once inflation has finished and mMiddle is
 * non-null. Values arriving through the action passed to subscribe go out to a content listener,
 * which the companion factory can wire into an ObservableInt.
 */
package com.velvovex.r2.commomview

import android.content.Context
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.util.AttributeSet

import com.velvovex.r2.rx.SimpleAction

open class DataBindingRotateCheckedView : RotateCheckedView {
  /**
   * 指更改文字的接口
   */
  interface ContentChangeListener {
    fun onContentChanged(content: Int)
  }

  companion object {
    /**
     * Wraps a listener that writes each reported number into the given ObservableInt, inside an
     * ObservableField for binding.
     */
    fun createContentChangeListener(contentObservable: ObservableInt):
        ObservableField<ContentChangeListener> {
      return ObservableField<ContentChangeListener>(
        object : DataBindingRotateCheckedView.ContentChangeListener {
          override fun onContentChanged(content: Int) {
            contentObservable.set(content)
          }
        }
      )
    }
  }

  /**
   * Last requested number, kept so that onFinishInflate can show it.
   */
  private var content = 0
  private var inflated = false
  private var contentChangeListener: ContentChangeListener? = null

  constructor(mContext: Context) : super(mContext) {
    // The action's onNext forwards each received Int to the content listener, if one is set.
    subscribe(object : SimpleAction<Int>() {
      fun emitContent(content: Int) {
        contentChangeListener?.onContentChanged(content)
      }

      override fun onNext(t: Int?) {
        emitContent((t as Number).toInt())
      }
    })
  }

  constructor(mContext: Context, mAttributeSet: AttributeSet)
      : super(mContext, mAttributeSet) {
    subscribe(object : SimpleAction<Int>() {
      fun emitContent(content: Int) {
        contentChangeListener?.onContentChanged(content)
      }

      override fun onNext(t: Int?) {
        emitContent((t as Number).toInt())
      }
    })
  }

  /**
   * Shows any number requested before inflation finished.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    inflated = true
    if (mMiddle != null) {
      setNum(content)
    }
  }

  /**
   * An equal value returns early, so setContent(0) on a fresh view does nothing. Before inflation
   * the value is only cached.
   */
  fun setContent(content: Int) {
    if (this.content == content) {
      return
    }
    this.content = content
    if (inflated && mMiddle != null) {
      setNum(content)
    }
  }

  open fun setContentChangeListener(contentChangeListener: ContentChangeListener) {
    this.contentChangeListener = contentChangeListener
  }
}
