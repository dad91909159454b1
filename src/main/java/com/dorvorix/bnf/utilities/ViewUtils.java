/*
 * Static helpers for styling text with spans and HTML, fitting a window to its system insets,
 * showing and hiding the soft keyboard, converting date strings, checking connectivity, and
 * building HTML fragments for interaction pages. No state is shared: each call makes its own
 * formatters, spans and Random. Some helpers depend on others: convertUnderscoreDate uses
 * parseDate and then formatDateWithPattern, formatDate tries reformatDate once per pattern,
 * setHtmlText uses getHtmlText, and configureStatusBar uses getColorCompat.
 */
package com.dorvorix.bnf.utilities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.dorvorix.bnf.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class ViewUtils {
    /**
     * Copies the current text and makes the characters from start up to, but not including, end
     * bold. Both indices must lie within the text, or setSpan throws IndexOutOfBoundsException.
     */
    public static void setBoldSpan(AppCompatTextView rstDrugName, int start ,int end) {
        SpannableStringBuilder str = new SpannableStringBuilder(rstDrugName.getText());
        str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rstDrugName.setText(str);
    }

    /**
     * Legacy mode separates block elements such as paragraphs with two newlines.
     */
    public static Spanned getHtmlText(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void setHtmlText(AppCompatTextView rstDrugName, String drugName) {
        rstDrugName.setText(getHtmlText(drugName));
    }

    /**
     * Sets light status-bar icons against the status_bar color and dark navigation-bar icons. From
     * API 35 onward, where apps that target it are drawn edge to edge, it also pads the decor view
     * by the bar and cutout insets on the left, right and bottom, with a top of 0 and only a
     * quarter of the bottom inset: a 96 px bottom inset gives 24 px. The listener returns the
     * insets unconsumed so that child views still receive them, and requestApplyInsets makes it
     * run now instead of at the next inset change.
     */
    public static void configureStatusBar(Window window) {
        View decorView = window.getDecorView();

        WindowInsetsControllerCompat insetsController =
                WindowCompat.getInsetsController(window, decorView);
        insetsController.setAppearanceLightStatusBars(false);

        insetsController.setAppearanceLightNavigationBars(true);

        window.setStatusBarColor(
                ViewUtils.getColorCompat(window.getContext(), R.color.status_bar)
        );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(decorView, (v, insets) -> {
                Insets statusBarAndDisplayCutoutInsets = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars() |
                                WindowInsetsCompat.Type.captionBar() |
                                WindowInsetsCompat.Type.displayCutout());

                v.setPadding(statusBarAndDisplayCutoutInsets.left, 0,
                        statusBarAndDisplayCutoutInsets.right, statusBarAndDisplayCutoutInsets.bottom / 4);

                return insets;
            });

            ViewCompat.requestApplyInsets(decorView);
        }
    }

    /**
     * Unlike configureStatusBar, this applies on every API level and leaves the status bar color
     * alone. On each inset pass it gives bottom_layout, when present, the full width and a height
     * equal to the top inset, so a 63 px top inset gives a 63 px tall view. The new plain
     * LayoutParams replace whatever params that view had. The decor view gets the full left, right
     * and bottom insets as padding.
     */
    public static void webViewWindowInsetsHandling(Window window) {
        View decorView = window.getDecorView();

        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, decorView);

        insetsController.setAppearanceLightStatusBars(false);
        insetsController.setAppearanceLightNavigationBars(true);

        ViewCompat.setOnApplyWindowInsetsListener(decorView, (view, insets) -> {
            Insets m = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() |
                            WindowInsetsCompat.Type.captionBar() |
                            WindowInsetsCompat.Type.displayCutout());

            View bottomLayout = decorView.findViewById(R.id.bottom_layout);

            if (bottomLayout != null) {
                bottomLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, m.top));
            }

            view.setPadding(m.left, 0, m.right, m.bottom);

            return insets;
        });

        ViewCompat.requestApplyInsets(decorView);
    }



    /**
     * The flags value 0 hides the keyboard however it was shown, and a null activity is ignored.
     */
    @SuppressWarnings("deprecation")
    public static void hideKeyboard(Activity activity) {
        // Hide soft keyboard
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = new View(activity);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * toggleSoftInput hides the keyboard if it is already showing, so calling this twice closes it
     * again. Any failure is only logged at debug level.
     */
    @SuppressWarnings("deprecation")
    public static void showKeyboard(Context context) {
        if (context == null)
            return;

        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        } catch (Exception e) {
            Timber.d(e, "Unable to show keyboard");
        }
    }

    /**
     * Underlines the entire current text, from index 0 to its length.
     */
    public static void underlineText(AppCompatTextView textView){
        SpannableString spannableString = new SpannableString(textView.getText());
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        textView.setText(spannableString);
    }

    /**
     * Takes the first run of digit groups joined by underscores, reads it as yyyy_MM_dd_HHmm and
     * writes it as yyyy-MM-dd'T'HH:mm. When there is no match or the parse fails, parseDate
     * returns the current time, so the result is the time of the call rather than an error.
     */
    public static String convertUnderscoreDate(String time) {
        Matcher m = Pattern.compile("([0-9]+(_[0-9]+)+)").matcher(time);
        String timeString = m.find() ? m.group(1) : "";
        Date d = parseDate(timeString, "yyyy_MM_dd_HHmm");
        return formatDateWithPattern(d, "yyyy-MM-dd'T'HH:mm");
    }

    /**
     * Returns the first pattern that parses, rendered as "dd MMMM yyyy". SimpleDateFormat.parse
     * may stop before the end of the string, so an input with milliseconds already succeeds with
     * the first pattern. A null input or a string that matches no pattern gives "".
     */
    public static String formatDate(String dateString) {
        String due;
        String[] formats = new String[] {
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm",
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "EEE MMM dd HH:mm:ss z yyyy",
                "MMMM yyyy",
                "yyyy-MM-dd'T'HH:mm"
        };

        for (String format : formats) {
            due = reformatDate(dateString, "dd MMMM yyyy", format);
            if (!TextUtils.isEmpty(due)) {
                return due;
            }
        }

        return "";
    }

    /**
     * INCLUSIVE_INCLUSIVE makes text inserted later at either edge of the span bold as well. A
     * null text throws NullPointerException.
     */
    public static SpannableStringBuilder boldText(String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        StyleSpan b = new StyleSpan(Typeface.BOLD);
        sb.setSpan(b, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return sb;
    }

    /**
     * A null context gives a fixed int in place of a resolved color.
     */
    public static int getColorCompat(Context context, int resource) {
        return context == null ? 2131100438 :
                ContextCompat.getColor(context, resource);
    }

    /**
     * Returns a value from 0 to 99999 inclusive from a fresh Random each time, so two calls can
     * return the same id.
     */
    public static int randomId() {
        return new Random().nextInt(100000);
    }

    /**
     * Parsing is strict, so for example a month of 13 is rejected. On a ParseException the initial
     * new Date() is returned, which means a caller cannot tell the current time apart from a
     * failed parse.
     */
    public static Date parseDate(String input, String fmt){
        Date dt = new Date();
        SimpleDateFormat fmtIn = new SimpleDateFormat(fmt, Locale.getDefault());
        fmtIn.setLenient(false);
        try {
            dt = fmtIn.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * Month and day names are read in English and written in the device locale. Parsing is lenient
     * by default, so out-of-range fields roll over instead of failing, and only a ParseException
     * gives "".
     */
    public static String reformatDate(String time, String outputFormat, String inputFormat) {
        if (time == null) return "";

        SimpleDateFormat parseFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat(outputFormat, Locale.getDefault());

        Date d;
        try {
            d = parseFormat.parse(time);
        } catch (ParseException e) {
            return "";
        }
        return dateFormat.format(d);
    }

    @SuppressWarnings("SameParameterValue")
    public static String formatDateWithPattern(Date date, String pattern) {
        DateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());
        return df.format(date);
    }

    /**
     * Splits on single spaces and counts the pieces that contain word as a substring: "cat concat
     * dog" with "cat" gives 2. An empty word matches every piece, and doubled spaces produce empty
     * pieces that are counted as well.
     */
    public static int countWordsContaining(String sentence, String word) {
        String[] words = sentence.split(" ");
        int count = 0;
        for(String w : words){
            if(w.contains(word))
                count++;
        }
        return count;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    @SuppressWarnings("ConstantConditions")
    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context) {
            // True whenever any active network exists; it does not check whether that network is
            // connected.
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null;

    }

    public static String wrapHeading(String heading) {
        return "<h2>" + heading + "</h2>";
    }

    public static String wrapRecommendedHeading(String heading) {
        return "<h2 id=\"recommended\">" + heading + "</h2>";
    }

    // Takes an interaction name and html to match css selector to generate the html
    public static String buildInteractionHtml(String interactionHeader,
                                               String interactionHtml,
                                               Boolean isRecommendation) {

        // The first character is upper-cased in the default locale, and an empty header is left
        // unchanged. A null isRecommendation throws NullPointerException when it is unboxed for
        // the check below.
        String interactionName = interactionHeader;

        if (!interactionHeader.isEmpty())
            interactionName = String.format(Locale.getDefault(), "%s%s",
                    interactionHeader.substring(0, 1).toUpperCase(), // Capitalise first letter
                    interactionHeader.substring(1));


        // A recommendation puts the text in a paragraph with class "info danger", which the page's
        // CSS styles differently from a plain paragraph.
        if (isRecommendation)
            return "<div class=\"interaction\"> \n <h4>" + interactionName + "</h4> \n <p class=\"info danger\">" + interactionHtml + "</p>\n</div> ";

        return "<div class=\"interaction\"> \n <h4>" + interactionName + "</h4> \n<p> " + interactionHtml + "<p>\n</div> ";
    }

    /**
     * Both outputs end in </div> without opening one, so this fragment has to follow markup that
     * left a div open.
     */
    public static String buildInfoHtml(String interactionHtml,
                                             boolean isRecommendation) {
        if (isRecommendation) {
            return "<br><p class=\"info danger\">\n" + interactionHtml + "</p>\n</div> ";
        }

        return "<br><p>" + interactionHtml + "</p>\n</div> ";
    }

    public static String wrapSubheading(String info) {
        return "<h3>" + info + "</h3>";
    }

    public static String interactionsHeader(String interactionTitle) {
        return String.format("<p>%s has the following interactions:</p>", interactionTitle);
    }

    public static String noInteractionsMessage(String drugName) {
        return String.format("<p>%s has no specific interactions information.</p>", drugName);
    }

    public static boolean isEnabled() {
        return false;
    }
}
