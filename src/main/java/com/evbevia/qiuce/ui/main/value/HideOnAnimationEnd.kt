/*
 * Listener for the collapse animation. When it ends, it removes the view from layout with GONE and
 * clears ValueTeamView's isAnimating flag.
 */
package com.evbevia.qiuce.ui.main.value

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideOnAnimationEnd(private val view: View, private val valueTeamView: ValueTeamView) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
        valueTeamView.isAnimating = false // 動畫結束，解鎖
    }
}
