/*
 * Checks three things. The first is how StringUtils writes counts. The second is how
 * SpanTextBuilder joins text, spans, images and click actions into one Spanned. The third is how
 * SlogInfoWrapper splits a long caption line into pieces of whole characters.
 */
package com.welvevia.data

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.LrcBean
import com.welvevia.utils.SpanTextBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The count texts (StringUtils, as LikeCountFormatter points to) and the styled texts screens show. */
@RunWith(RobolectricTestRunner::class)
class ShownTextFormatTest {

    @Test
    fun countsTurnIntoTenThousandsCutToOneDecimalAndCapsShowAPlus() {
        // 12999 gives 1.2w and not 1.3w, so the decimal is cut, not rounded. formatMinCount shows
        // the number up to its cap, and the cap with a plus above it.
        assertEquals(
            listOf("9999", "1w", "1.2w", "99", "99+"),
            listOf(StringUtils.formatCount(9999), StringUtils.formatCount(10000), StringUtils.formatCount(12999),
                StringUtils.formatMinCount(99, 99), StringUtils.formatMinCount(100, 99))
        )
    }

    @Test
    fun piecesKeepTheirSpansAndAClickablePieceRunsItsActionWithoutUnderline() {
        val view = TextView(RuntimeEnvironment.getApplication())
        val bold = StyleSpan(Typeface.BOLD)
        var taps = 0
        // Null and empty pieces add no text. The empty piece's action (taps += 10) never becomes a
        // span, so only one ClickableSpan exists and taps ends at 1.
        val text = SpanTextBuilder(view)
            .append("Hi ")
            .append(null)
            .append("", bold, true) { taps += 10 }
            .append("Ann", bold, true) { taps++ }
            .append(null, 8, 8, false, {}, "[a]")
            .append(ColorDrawable(), 8, 8, false, {}, "[b]")
            .build() as Spanned

        assertEquals("Hi Ann[a][b]", text.toString())
        // "Hi " takes 0 to 3, so the bold and clickable Ann spans 3 to 6.
        assertEquals(listOf(3, 6), listOf(text.getSpanStart(bold), text.getSpanEnd(bold)))
        val image = text.getSpans(0, text.length, ImageSpan::class.java).single()
        assertEquals(listOf(9, 12), listOf(text.getSpanStart(image), text.getSpanEnd(image)))
        val click = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals(listOf(3, 6), listOf(text.getSpanStart(click), text.getSpanEnd(click)))
        click.onClick(view)
        assertEquals(1, taps)
        // The clickable piece sets LinkMovementMethod on the view so that taps reach the span.
        assertTrue(view.movementMethod is LinkMovementMethod)
        val paint = TextPaint().apply { isUnderlineText = true }
        click.updateDrawState(paint)
        // updateDrawState turns the underline off even when the paint had it on.
        assertFalse(paint.isUnderlineText)
    }

    @Test
    fun aLongCaptionLineIsCutIntoPiecesOfTwelveWholeCharacters() {
        // 14 characters, 12 of them emoji (two chars each), as the preview cuts a take's line for its captions
        val line = "好" + "😀".repeat(12) + "好"
        // Each emoji counts as one character although it takes two chars. The 14-character line
        // splits into 12 and 2 characters, and no emoji is cut between its surrogates.
        val pieces = SlogInfoWrapper.toLrcBeanExs(mutableListOf(LrcBean(line, 0L, 2000L))).map { it.lrcBean.lrc }
        assertEquals(listOf("好" + "😀".repeat(11), "😀好"), pieces)
    }
}
