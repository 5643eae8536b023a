package app.dialog3

/**
 * The texts of a dialog: title, message and the labels of its confirm and cancel buttons. A null
 * text leaves its element out (see DialogBody).
 */
open class DialogContent(
    title: String?,
    text: String?,
    ok: String?,
    cancel: String?,
) {
    @JvmField val title: String? = title
    @JvmField val message: String? = text
    @JvmField val confirmText: String? = ok
    @JvmField val cancelText: String? = cancel
}
