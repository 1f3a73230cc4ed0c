/*
 * Renders a break timer as a custom ConstraintLayout whose children are inflated from a layout
 * resource once, at construction. Callers push each new BreakTimerUiState into setTimer, which
 * picks the icon, texts, time color, background, progress value and tint for that state. Regular
 * and Warning show the remaining time, while TimeElapsed, Penalty and Overtime show the elapsed
 * time with the penalty icon. Only Penalty and Overtime reveal the penalty rows. Hidden removes
 * the view and starts BreakTimerForegroundService, and Idle only runs the callback set through
 * setOnTimerFinished.
 */
package com.milania.courier.ui.breaktimer

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airlift.rider.R

import app.breaktimer.BreakTimerUiState

import app.util.gone
import app.util.hide
import app.util.show

class TimerView : ConstraintLayout {

    lateinit var timerView: View
    lateinit var iconView: ImageView
    lateinit var titleView: TextView
    lateinit var messageView: TextView
    lateinit var penaltyAmountView: TextView
    lateinit var penaltyTitleView: TextView
    lateinit var timeView: TextView
    lateinit var progressBar: ProgressBar

    /**
     * Starts as a no-op, so an Idle state that arrives before setOnTimerFinished is called does
     * nothing.
     */
    private var onTimerFinished: () -> Unit = {}

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initViews()
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through ContextCompat. The
     * MULTIPLY filter tints the progress drawable. Every visible state calls this, so the tint
     * left by the previous state is always replaced.
     */
    private fun setProgressColor(color: Int) {
        progressBar.progressDrawable.setColorFilter(
            ContextCompat.getColor(context, color),
            PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Every constructor calls this, so all lateinit child fields are set before setTimer can touch
     * them. Because this view is passed as the root, inflate attaches the layout to it and returns
     * this view, so the findViewById calls search its new children.
     */
    fun initViews() {
        // Clips drawing of the children to this view's outline.
        clipToOutline = true
        timerView = inflate(context, R.layout.timer_view, this)
        with(timerView) {
            iconView = findViewById(R.id.ivTimer)
            titleView = findViewById(R.id.tvTimerTitle)
            messageView = findViewById(R.id.tvTimerMessage)
            penaltyAmountView = findViewById(R.id.tvPenaltyAmount)
            penaltyTitleView = findViewById(R.id.tvTitlePenalty)
            timeView = findViewById(R.id.tvTimerTime)
            progressBar = findViewById(R.id.pbTimer)
        }
    }

    fun setOnTimerFinished(onFinished: () -> Unit) {
        onTimerFinished = onFinished
    }

    /**
     * The views keep whatever the previous call set on them. For that reason each visible branch
     * resets visibility, texts, colors and background instead of changing only what differs from
     * the previous state.
     */
    fun setTimer(state: BreakTimerUiState) {
        when (state) {
            is BreakTimerUiState.Regular -> {
                show()
                // These rows are hidden again here because an earlier Penalty or Overtime state
                // may have left them showing.
                penaltyAmountView.hide()
                penaltyTitleView.hide()
                timeView.show()
                progressBar.show()

                iconView.setImageResource(R.drawable.ic_regular_break_time)
                titleView.text = state.title
                messageView.text = state.message
                timeView.text = state.timeRemaining
                timeView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                timeView.setBackgroundResource(R.drawable.bg_rounded_lighter_green)
                progressBar.progress = state.completionPercent
                setProgressColor(R.color.colorAccent)
            }

            is BreakTimerUiState.Warning -> {
                show()
                penaltyAmountView.hide()
                penaltyTitleView.hide()
                timeView.show()
                progressBar.show()

                // Warning keeps the regular icon and the remaining time and differs from Regular
                // only in the warning text color, orange background and tint.
                iconView.setImageResource(R.drawable.ic_regular_break_time)
                titleView.text = state.title
                messageView.text = state.message
                timeView.text = state.timeRemaining
                progressBar.progress = state.completionPercent
                timeView.setTextColor(ContextCompat.getColor(context, R.color.colorWarningText))
                timeView.setBackgroundResource(R.drawable.bg_orange_rounded)
                setProgressColor(R.color.colorWarningText)
            }

            is BreakTimerUiState.TimeElapsed -> {
                show()
                penaltyAmountView.hide()
                penaltyTitleView.hide()
                timeView.show()
                progressBar.show()

                iconView.setImageResource(R.drawable.ic_penalty)
                titleView.text = state.title
                messageView.text = state.message
                // From this state on, the time view shows elapsed time rather than remaining time.
                timeView.text = state.timeElapsed
                timeView.setTextColor(ContextCompat.getColor(context, R.color.colorTextRed))
                timeView.setBackgroundResource(R.drawable.bg_payable)
                progressBar.progress = state.completionPercent
                setProgressColor(R.color.colorTextRed)
            }

            is BreakTimerUiState.Penalty -> {
                show()
                penaltyAmountView.show()
                penaltyTitleView.show()
                timeView.show()
                progressBar.show()

                iconView.setImageResource(R.drawable.ic_penalty)
                titleView.text = state.title
                messageView.text = state.message
                timeView.text = state.timeElapsed
                // The penalty amount text is written only in this state and in Overtime, the two
                // states that show the penalty rows.
                penaltyAmountView.text = state.penalty
                timeView.setTextColor(ContextCompat.getColor(context, R.color.colorTextRed))
                timeView.setBackgroundResource(R.drawable.bg_payable)
                progressBar.progress = state.completionPercent
                setProgressColor(R.color.colorTextRed)
            }

            is BreakTimerUiState.Overtime -> {
                show()
                progressBar.show()
                penaltyAmountView.show()
                penaltyTitleView.show()
                timeView.show()

                iconView.setImageResource(R.drawable.ic_penalty)
                titleView.text = state.title
                messageView.text = state.message
                timeView.text = state.timeElapsed
                penaltyAmountView.text = state.penalty
                progressBar.progress = state.completionPercent
                timeView.setTextColor(ContextCompat.getColor(context, R.color.colorTextRed))
                timeView.setBackgroundResource(R.drawable.bg_payable)
                setProgressColor(R.color.colorTextRed)
            }

            // Hides this view and hands the timer to BreakTimerForegroundService. It does not
            // invoke onTimerFinished.
            BreakTimerUiState.Hidden -> {
                gone()
                BreakTimerForegroundService.start(context)
            }

            // Leaves visibility and every child view as they were and only notifies the registered
            // callback.
            BreakTimerUiState.Idle -> onTimerFinished()
        }
    }
}
