package mm;

import gw.Unit;

public final class CallbackCountDownTimer extends android.os.CountDownTimer
{
	public final sw.Action<Unit> onFinished;
	public final sw.Function1<Long, Unit> onTick;

	/**
	 * Callback-based wrapper around [android.os.CountDownTimer].
	 *
	 * @param millisInFuture total duration (ms)
	 * @param countDownInterval interval between ticks (ms)
	 * @param onFinished invoked when timer completes
	 * @param onTick invoked on each tick (ms remaining)
	 */
	public CallbackCountDownTimer(long millisInFuture, long countDownInterval,
		sw.Action<Unit> onFinished,
		sw.Function1<? super Long, Unit> onTick)
	{
		super(millisInFuture, countDownInterval);
		this.onFinished = onFinished;
		this.onTick = (sw.Function1<Long, Unit>) onTick;
	}

	@Override
	public final void onFinish()
	{
		// Both callbacks run on the thread whose Looper created the timer. Neither is null-checked
		// before it is called.
		onFinished.invoke();
	}

	@Override
	public final void onTick(long millisUntilFinished)
	{
		onTick.invoke(millisUntilFinished);
	}
}
