package app.units

/** Volumes entered in litres are stored as they are. */
object LitreIdentity : FloatTransform {
    override fun apply(input: Float): Float = input
}
