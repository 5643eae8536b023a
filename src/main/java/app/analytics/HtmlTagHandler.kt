/*
 * Turns the custom image and list tags that Html.fromHtml hands to a TagHandler into spans on the
 * text being built. An image is fetched through the supplied ImageGetter by its src attribute and
 * appended as one object-replacement character carrying a vertically centred image span. Lists
 * take three steps. Each custom_ul pushes onto tagStack, so the stack depth is the nesting level.
 * An opening custom_li leaves a zero-width ListItemMarker at the end of the text. The closing
 * custom_li replaces the last marker with a margin span and a CircleBulletSpan over the text
 * appended since.
 */
package app.analytics

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.style.BulletSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import org.xml.sax.XMLReader
import java.util.Stack

class HtmlTagHandler (val imageGetter: Html.ImageGetter, val listLevelLimit: Int) : Html.TagHandler {

        /**
         * Pixels added to the left margin for each nesting level below the first.
         */
        val indentStep: Int = 80
        /**
         * Counts closed list items across everything this handler parses. Nothing here resets it.
         */
        var listItemCount: Int = 0
        var firstListItem: Boolean = true
        /**
         * Only queried for its leading margin when offsetting bullets of nested lists. It is never
         * attached to the text.
         */
        val bulletSpan: BulletSpan = BulletSpan(40)
        /**
         * Filled from each opening custom_img tag and read for its src. It is not cleared between
         * tags.
         */
        val attributes: HashMap<String, String> = HashMap<String, String>()
        val tagStack: Stack<String?> = Stack<String?>()

        override fun handleTag(opening: Boolean, tag: String?, output: Editable, xmlReader: XMLReader) {

            if (tag == "custom_img") {
                if (opening) {
                    try {
                        // The tag attributes are only reachable through the parser's internal fields
                        val field = xmlReader.javaClass.getDeclaredField("theNewElement")
                        field.isAccessible = true
                        val element = field.get(xmlReader)
                        val a = element.javaClass.getDeclaredField("theAtts")
                        a.isAccessible = true
                        val atts = a.get(element)
                        val d = atts.javaClass.getDeclaredField("data")
                        d.isAccessible = true
                        val data = d.get(atts) as Array<String>
                        val l = atts.javaClass.getDeclaredField("length")
                        l.isAccessible = true
                        val len = l.get(atts) as Int
                        var i = 0
                        // The attribute store is read as a flat array with five strings per
                        // attribute. Slot 1 of each group is taken as the name and slot 4 as the
                        // value.
                        while (i < len) {
                            this.attributes[data[i * 5 + 1]] = data[i * 5 + 4]
                            ++i
                        }
                    } catch (e: Exception) {
                        // If any field lookup fails, the map keeps whatever it held and the image
                        // lookup below still runs.
                        e.printStackTrace()
                    }
                    val drawable = this.imageGetter.getDrawable(this.attributes["src"])
                    // When the getter returns null, nothing is appended.
                    if (drawable != null) {
                        val len = output.length
                        output.append("\uFFFC")
                        output.setSpan(CustomImageSpan(drawable), len, output.length, 33)
                    }
                }
            } else if (tag == "custom_ul" && opening) {
                tagStack.push(tag)
            } else if (tag == "custom_ul" && !opening) {
                tagStack.pop()
            } else if (tag == "custom_li" && opening) {
                // Each item starts on its own line, unless the text is empty or already ends with
                // a newline.
                if (output.length > 0 && output[output.length - 1] != '\n') {
                    output.append("\n")
                }
                if (firstListItem) {
                    firstListItem = false
                }
                val no = ListItemMarker()
                val len = output.length
                // A zero-width marker at the current end records where this item's text begins, so
                // the closing tag can find it again.
                output.setSpan(no, len, len, 17)
            } else if (tag == "custom_li" && !opening) {
                ++listItemCount
                // The newline is added on close only when the limit is below 2 or fewer items than
                // the limit have closed. With limit 3, the third and later items get no trailing
                // newline.
                if (listLevelLimit < 2 || listItemCount < listLevelLimit) {
                    if (output.length > 0 && output[output.length - 1] != '\n') {
                        output.append("\n")
                    }
                }
                var bulletMargin: Int
                // A top-level list (one entry on the stack) shifts the bullet by 40. Deeper lists
                // start from 40 minus the BulletSpan margin and lose another 80 per level beyond
                // the second.
                if (tagStack.size > 1) {
                    bulletMargin = 40 - bulletSpan.getLeadingMargin(true)
                    if (tagStack.size > 2) {
                        bulletMargin -= (tagStack.size - 2) * indentStep
                    }
                } else {
                    bulletMargin = 40
                }
                val li = CircleBulletSpan(bulletMargin)
                // Level 1 gets margin 0, level 2 gets 80 and level 3 gets 160.
                val margin = (tagStack.size - 1) * indentStep
                val types = arrayOf(LeadingMarginSpan.Standard(margin), li)
                val no = output.getSpans(0, output.length, ListItemMarker::class.java)
                // The last marker returned is taken as this item's start.
                val obj = if (no.isEmpty()) null else no[no.size - 1]
                val len = output.getSpanStart(obj)
                val len2 = output.length
                output.removeSpan(obj)
                // An empty item, where start equals end, gets no spans. The marker is removed
                // either way.
                if (len != len2) {
                    var j = 0
                    while (j < types.size) {
                        output.setSpan(types[j], len, len2, 33)
                        ++j
                    }
                }
            }
        }

        /**
         * Empty type whose only use is tagging where list items start.
         */
        class ListItemMarker

        class CustomImageSpan(drawable: Drawable) : ImageSpan(drawable, 0) {
            override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, baseline: Int, bottom: Int, paint: Paint) {
                val drawable = this.getDrawable()
                canvas.save()
                val fontMetricsInt = paint.fontMetricsInt
                // Centres the drawable on the middle of the text between ascent and descent. With
                // baseline 100, ascent -20, descent 5 and a 30-pixel-high drawable: 100 + 5 - 12 -
                // 15 = 78.
                val transY = baseline + fontMetricsInt.descent - (fontMetricsInt.descent - fontMetricsInt.ascent) / 2 - (this@CustomImageSpan.getDrawable().bounds.bottom - this@CustomImageSpan.getDrawable().bounds.top) / 2
                canvas.translate(x, transY.toFloat())
                drawable.draw(canvas)
                canvas.restore()
            }
        }
    }
