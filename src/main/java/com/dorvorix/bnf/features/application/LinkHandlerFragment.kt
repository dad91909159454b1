/*
 * Routes a clicked URL to the right place in the host screen. onUrlClicked accepts valid URLs or
 * mailto addresses, and handleLink separates local file links from web links. For a local link,
 * observeContent looks up its id through the view model and dispatches on the type of record that
 * comes back. Each show method turns one record type into one call on the host callback, either
 * opening a screen by id and title or passing JSON or assembled HTML to a web view. The host is
 * read from a weak reference that initCallback sets, so initCallback has to run before any link is
 * handled.
 */
package com.dorvorix.bnf.features.application

import android.content.Context
import android.util.Patterns
import android.webkit.URLUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable
import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable
import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable
import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable
import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare
import com.dorvorix.bnf.features.home.HomeView as IHomeActivityCallback
import com.dorvorix.bnf.features.webviewcontent.WebViewContentViewModel as LinksToContentViewModel
import com.dorvorix.bnf.utilities.ViewUtils
import java.lang.ref.WeakReference

/**
 * T is the fragment's view model type and U the callback type checked in initCallback, yet link
 * handling casts them to the web content view model and home view types, so a subclass must supply
 * both.
 */
open class LinkHandlerFragment<T : ViewModel, U> : BaseViewModelFragment<T>() {

    /**
     * Held weakly so the fragment does not keep the host Context alive; it is null until
     * initCallback runs, and get() yields null once the host is collected.
     */
    private var activityCallbackRef: WeakReference<U>? = null


    private fun handleLink(link: String) {
        val activityCallback = getActivityCallback() as IHomeActivityCallback
        if (link.contains("file:///")) {
            if (link.contains("_interactions")) {
                // The id is the last path segment without the "_interactions" marker
                val id: String = link
                    .replace("_interactions", "")
                    .substring(link.lastIndexOf("/") + 1)
                observeContent(id, true)
            } else {
                val id: String = link
                    .substring(link.lastIndexOf("/") + 1)
                observeContent(id, false)
            }
        } else if (link.contains("https") || link.contains("http")) {
            // Any remaining http or https link is handed to the host to open outside this content.
            activityCallback.openExternalLink(link)
        }
    }

    /**
     * The lookup can emit one of several record types or a string. Each branch shows one type and
     * then removes this owner's observers, so a later emission does not open a second screen.
     * Null, an empty string or an unlisted type leaves the observer attached, so a later emission
     * can still be handled.
     */
    private fun observeContent(id: String, isInteractions: Boolean) {
        // Observing with the view lifecycle ends the observation when the fragment's view is
        // destroyed.
        val owner: LifecycleOwner = viewLifecycleOwner
        val viewModel = viewModel as LinksToContentViewModel
        val result = viewModel.loadLinkedContent(id)
        result.observe(owner) { content ->
            if (content != null) {
                if (content is DrugNameModel) {
                    showDrugName(id, isInteractions, content, owner)
                    result.removeObservers(owner)
                } else if (content is String &&
                    content.length > 0
                ) {
                    showText(content)
                    result.removeObservers(owner)
                } else if (content is NursePractitionersTable) {
                    showNursePractitioners(content)
                    result.removeObservers(owner)
                } else if (content is AboutRecordTable) {
                    showAboutRecord(id, content)
                    result.removeObservers(owner)
                } else if (content is SummaryTable) {
                    showSummary(content)
                    result.removeObservers(owner)
                } else if (content is GuidanceTable) {
                    showGuidance(content)
                    result.removeObservers(owner)
                } else if (content is BorderLineTable) {
                    showBorderLine(content)
                    result.removeObservers(owner)
                } else if (content is MedicalDeviceTable) {
                    showMedicalDevice(content)
                    result.removeObservers(owner)
                } else if (content is WoundCare) {
                    showWoundCare(content)
                    result.removeObservers(owner)
                } else if (content is CautionaryAndAdvisoryTable) {
                    showCautionaryAndAdvisory(content)
                    result.removeObservers(owner)
                }
            }
        }
    }

    /**
     * The about screen is keyed by the link id, not by a field of the record.
     */
    private fun showAboutRecord(id: String, content: AboutRecordTable?) {
        if (content != null) {
            val activityCallback = getActivityCallback() as IHomeActivityCallback
            activityCallback.openAboutDetail(id, content.title)
        }
    }

    /**
     * When the table has sections, they are joined into one HTML string for the web view. When it
     * has none, the whole table goes to the borderline screen as JSON together with its title.
     */
    private fun showBorderLine(borderLineTable: BorderLineTable?) {
        if (borderLineTable != null) {
            val activityCallback = getActivityCallback() as IHomeActivityCallback
            if (!ViewUtils.isListEmpty(borderLineTable.content)) {
                var count: Int = 0
                val size: Int = borderLineTable.content.size
                var message: String = ""
                // Joins every section as a heading followed by its body
                while (count < size) {
                    // The first section has no preceding text, so it is formatted alone, and each
                    // later section is appended to message; sections A with body x and B with body
                    // y give <h2>A</h2>x<h2>B</h2>y.
                    if (message.isEmpty()) {
                        message = String.format(
                            "<h2>%s</h2>%s",
                            borderLineTable.content.get(count).title, borderLineTable.content.get(count).body
                        )
                    } else {
                        message = String.format(
                            "%s<h2>%s</h2>%s", message,
                            borderLineTable.content.get(count).title, borderLineTable.content.get(count).body
                        )
                    }
                    count++
                }
                activityCallback.logAnalyticsEvent("Borderline_detail")
                activityCallback.openWebContent(message, "", 0, "")
            } else {
                val borderLineModel: String = Gson().toJson(borderLineTable)
                activityCallback.openBorderlineDetail(borderLineModel, borderLineTable.title)
            }
        }
    }

    /**
     * A record is passed on only when its content is non-null, serialized whole to JSON with its
     * title; otherwise nothing opens.
     */
    private fun showCautionaryAndAdvisory(content: CautionaryAndAdvisoryTable?) {
        if (content != null) {
            val activityCallback = getActivityCallback() as IHomeActivityCallback
            if (content.content != null) {
                activityCallback.openCautionary(Gson().toJson(content), content.title)
            }
        }
    }

    /**
     * Interaction links load the interaction text from the link id and the drug title in the
     * record, and each emitted message opens in the web view. Other drug links select the drug by
     * its title and id.
     */
    private fun showDrugName(
        id: String,
        isInteractions: Boolean,
        content: DrugNameModel,
        owner: LifecycleOwner
    ) {
        if (isInteractions) {
            val title: String = content.title
            val viewModel = viewModel as LinksToContentViewModel
            val huaLieOTile = viewModel.loadInteractions(id, title)
            huaLieOTile.observe(owner) { message: String ->
                val activityCallback = getActivityCallback() as IHomeActivityCallback
                activityCallback.logAnalyticsEvent("Interactions_detail")
                activityCallback.openWebContent(message, "", 0, "")
            }
        } else {
            val activityCallback = getActivityCallback() as IHomeActivityCallback
            activityCallback.onDrugSelected(content.title, content.id)
        }
    }

    /**
     * Repeats the non-empty check from observeContent, so a direct call with an empty string opens
     * nothing.
     */
    private fun showText(content: String?) {
        if (content != null) {
            val activityCallback = getActivityCallback() as IHomeActivityCallback
            if (content.length > 0) {
                activityCallback.openWebContent(content, "", 0, "")
            }
        }
    }

    /**
     * Guidance records open as a topic, by id and title.
     */
    private fun showGuidance(guidanceTable: GuidanceTable?) {
        if (guidanceTable != null) {
            val activityCallback = getActivityCallback() as IHomeActivityCallback
            activityCallback.openTopic(guidanceTable.id, guidanceTable.title)
        }
    }

    private fun showMedicalDevice(content: MedicalDeviceTable?) {
        if (content != null) {
            val activityCallback = getActivityCallback() as IHomeActivityCallback
            activityCallback.openMedicalDevice(content.id, content.title)
        }
    }

    private fun showSummary(content: SummaryTable?) {
        if (content != null) {
            val activityCallback = getActivityCallback() as IHomeActivityCallback
            activityCallback.openSummaryDetail(content.id, content.title)
        }
    }

    /**
     * Only requires a non-null record; none of its fields are read.
     */
    private fun showNursePractitioners(
        nursePractitionersTable: NursePractitionersTable?) {
        if (nursePractitionersTable != null) {
            val activityCallback = getActivityCallback() as IHomeActivityCallback
            activityCallback.openNursePractitioners()
        }
    }

    /**
     * With sections present, only the first section's body and title are shown, passing 4 where
     * the other web content calls pass 0. With no sections, the whole record goes to the wound
     * care screen as JSON.
     */
    private fun showWoundCare(woundCare: WoundCare?) {
        if (woundCare != null) {
            val activityCallback = getActivityCallback() as IHomeActivityCallback
            if (!ViewUtils.isListEmpty(woundCare.content)) {
                activityCallback.openWebContent(woundCare.content.get(0).body, woundCare.content.get(0).title, 4, "")
            } else {
                val woundCareJson: String = Gson().toJson(woundCare)
                activityCallback.openWoundCareDetail(woundCareJson, woundCare.title)
            }
        }
    }

    /**
     * Valid URLs go to handleLink. Any other string is acted on only if it contains mailto: and
     * the text left after removing every mailto: matches Patterns.EMAIL_ADDRESS; everything else
     * is dropped without notice.
     */
    fun onUrlClicked(url: String) {
        if (URLUtil.isValidUrl(url)) {
            handleLink(url)
        } else if (url.contains("mailto:")) {
            val activityCallback = getActivityCallback() as IHomeActivityCallback
            val email: String = url.replace("mailto:", "")
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                activityCallback.sendEmail(email)
            }
        }
    }

    /**
     * Returns null and logs a debug line when initCallback has not run or the host has been
     * collected.
     */
    fun getActivityCallback(): U? {
        val activityCallback: U? = activityCallbackRef?.get()
        if (activityCallback == null) {
            timber.log.Timber.d("Error: getActivityCallback() - ActivityCallback was null.")
        }
        return activityCallback
    }

    /**
     * Throws when the current context is null or is not an instance of cls, so it must run while
     * the fragment is attached; the unchecked cast to U relies on that isInstance check.
     */
    @Suppress("UNCHECKED_CAST")
    fun initCallback(cls: Class<U>) {
        val currentContext: Context? = context
        if (!cls.isInstance(currentContext)) {
            throw java.lang.RuntimeException("Error: initCallback() - Could not initialise callback.")
        }
        val ref: U = currentContext as U
        activityCallbackRef = WeakReference(ref)
    }
}
