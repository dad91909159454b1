/*
 * Renders HTML into a TextView and sends every link tap to a caller-supplied callback instead of
 * the default URL handling. setLinkedHtml parses the HTML through ViewUtils.getHtmlText, replaces
 * each URLSpan with a ClickableSpan over the same range and flags, and then installs the text
 * together with LinkMovementMethod. The static entry point forwards to one shared Companion
 * instance.
 */
package com.dorvorix.bnf.utilities;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlLinkHelper {

    public static final Companion companion = new Companion();

    public static final void setLinkedHtml(TextView text, String html, Function1 linkClicked) {
        companion.setLinkedHtml(text, html, linkClicked);
    }

    public static final class Companion {
        private Companion() {}

        private final void replaceUrlSpan(final SpannableStringBuilder spannable, final URLSpan span, final Function1 linkClicked) {
            ClickableSpan clickableSpan;
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            int flags = spannable.getSpanFlags(span);
            clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    if (span != null) {
                        linkClicked.invoke("file://" + span.getURL());
                    }
                }
            };

            spannable.setSpan(clickableSpan, start, end, flags);
            spannable.removeSpan(span);
        }

        public final void setLinkedHtml(TextView text, String html, Function1 linkClicked) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(linkClicked, "linkClicked");
            CharSequence sequence = ViewUtils.getHtmlText(html);
            Intrinsics.checkNotNullExpressionValue(sequence, "getHtmlText(html)");
            final SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
            // Collects the URLSpans over the whole text up front, so the loop can add and remove
            // spans without disturbing the array it iterates.
            URLSpan[] urls = (URLSpan[]) strBuilder.getSpans(0, sequence.length(), URLSpan.class);
            Intrinsics.checkNotNullExpressionValue(urls, "urls");
            for (final URLSpan span : urls) {
                replaceUrlSpan(strBuilder, span, linkClicked);
            }

            text.setText(strBuilder);
            // Without LinkMovementMethod the TextView does not deliver taps to ClickableSpans, so
            // the callback would never run.
            text.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
