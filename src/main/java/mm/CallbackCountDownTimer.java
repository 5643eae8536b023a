package mm;

import kotlin.Unit;

public final class CallbackCountDownTimer extends android.os.CountDownTimer
{
	public final kotlin.jvm.functions.Function0<Unit> onFinished;
	public final kotlin.jvm.functions.Function1<Long, Unit> onTick;

	/**
	 * Callback-based wrapper around [android.os.CountDownTimer].
	 *
	 * @param millisInFuture total duration (ms)
	 * @param countDownInterval interval between ticks (ms)
	 * @param onFinished invoked when timer completes
	 * @param onTick invoked on each tick (ms remaining)
	 */
	public CallbackCountDownTimer(long millisInFuture, long countDownInterval,
		kotlin.jvm.functions.Function0<Unit> onFinished,
		kotlin.jvm.functions.Function1<? super Long, Unit> onTick)
	{
		super(millisInFuture, countDownInterval);
		this.onFinished = onFinished;
		this.onTick = (kotlin.jvm.functions.Function1<Long, Unit>) onTick;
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
