package app.scale.ui

/**
 * The back action of a scale screen's top bar: calls the screen's [onClick], if it has one (with
 * none, back does nothing).
 */
class BackClickAction(private val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
