package imageload

/**
 * State of an image load, as the image loading flow emits it.
 */
internal sealed class ImageState {
    /** The load failed; reason is the cause when it is kept. */
    data class Failure(val reason: Throwable?) : ImageState()
}
