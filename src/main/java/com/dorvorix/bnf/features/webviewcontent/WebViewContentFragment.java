/*
 * Shows one HTML page in a WebView, chosen by a source code taken from the fragment arguments.
 * Codes 7 and 8 load fixed asset files. Code 1 builds an interaction page through view model
 * LiveData, code 6 adds a malaria country and risk title, and every other code loads the wrapped
 * title plus the content. Links tapped in the page are caught by the WebViewClient. File links are
 * resolved by the view model, and dispatchLoadedData routes the result, by its runtime type, to a
 * HomeView navigation call. The openFrom field links page loading to the toolbar title rules.
 */
package com.dorvorix.bnf.features.webviewcontent;

import app.databinding.WebViewContentBinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class WebViewContentFragment extends LinkHandlerFragment<WebViewContentViewModel, HomeView> {

    /**
     * Holds the value returned by the view model's setHighlightSection for the argument code, not
     * the raw argument. It stays 0 until setupWebView runs.
     */
    private int openFrom;
    @Inject
    AppPreferences preferences;
    /**
     * Assigned in onCreateView. showDrugName and onActivityResult read this field later instead of
     * taking the binding as a parameter.
     */
    private WebViewContentBinding binding;



    /**
     * Returns an empty string when the key is absent. Otherwise it returns the argument passed
     * through ViewUtils.wrapHeading, so callers prepend the wrapped form rather than the raw
     * title.
     */
    private String getWebTitle() {
        String title = "";
        final Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("extra_web_title")) {
            title = ViewUtils.wrapHeading(bundle.getString("extra_web_title")
            );
        }
        return title;
    }

    /**
     * Unlike getWebTitle, this returns the raw argument without wrapping, or an empty string when
     * the key is absent. setupToolbar uses it for the toolbar title.
     */
    private String getHeaderTitle() {
        String title = "";
        final Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("extra_header_title")) {
            title = bundle.getString("extra_header_title");
        }
        return title;
    }

    /**
     * Returns the content string, or an empty string when the key is absent. setupWebView searches
     * it for the evidence-grading-label marker to decide whether the switch is shown.
     */
    private String getWebContent() {
        String content = "";
        final Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("extra_web_content")) {
            content = bundle.getString("extra_web_content");
        }
        return content;
    }

    /**
     * Logs the analytics event, then opens the HTML as a new web content page with an empty title,
     * code 0 and an empty header.
     */
    private void showInteractionDetail(String htmlContent) {
        HomeView activityCallback = getActivityCallback();
        if (activityCallback != null) {
            activityCallback.logAnalyticsEvent("Interactions_detail");
            activityCallback.openWebContent(htmlContent, "", 0, "");
        }
    }

    /**
     * Calls exactly one show method per matched type. The observer is removed only after a match,
     * so a null value, an empty string or an unknown type keeps observing for a later emission.
     * url is the file name from handleLink, and it becomes the title argument for drug and about
     * entries.
     */
    private void dispatchLoadedData(String url, boolean isInteraction, LifecycleOwner lifecycleOwner, LiveData liveData, Object data) {
        if (data instanceof DrugNameModel) {
            showDrugName(url, isInteraction, (DrugNameModel) data, lifecycleOwner);
            liveData.removeObservers(lifecycleOwner);
        } else if (data instanceof String && data.toString().length() > 0) {
            showText(data.toString());
            liveData.removeObservers(lifecycleOwner);
        } else if (data instanceof NursePractitionersTable) {
            showNursePractitioners((NursePractitionersTable) data);
            liveData.removeObservers(lifecycleOwner);
        } else if (data instanceof AboutRecordTable) {
            showAboutRecord(url, (AboutRecordTable) data);
            liveData.removeObservers(lifecycleOwner);
        } else if (data instanceof SummaryTable) {
            showSummary((SummaryTable) data);
            liveData.removeObservers(lifecycleOwner);
        } else if (data instanceof GuidanceTable) {
            showGuidance((GuidanceTable) data);
            liveData.removeObservers(lifecycleOwner);
        } else if (data instanceof BorderLineTable) {
            showBorderLine((BorderLineTable) data);
            liveData.removeObservers(lifecycleOwner);
        } else if (data instanceof MedicalDeviceTable) {
            showMedicalDevice((MedicalDeviceTable) data);
            liveData.removeObservers(lifecycleOwner);
        } else if (data instanceof WoundCare) {
            showWoundCare((WoundCare) data);
            liveData.removeObservers(lifecycleOwner);
        } else if (data instanceof CautionaryAndAdvisoryTable) {
            showCautionaryAndAdvisory((CautionaryAndAdvisoryTable) data);
            liveData.removeObservers(lifecycleOwner);
        }
    }

    /**
     * Stores the new switch state, then reruns setupWebView. That call re-reads openFrom, replaces
     * the WebViewClient and reloads the page from the arguments.
     */
    private void onEvidenceToggled(WebViewContentBinding binding, CompoundButton v, boolean isChecked) {
        preferences.setEvidenceCategoryOn(isChecked);
        setupWebView(binding);
    }

    /**
     * Makes the WebView visible and hides the progress bar. setupWebView runs it 500 ms after
     * setup for every source other than 1.
     */
    private static void showWebViewLoading(WebViewContentBinding binding) {
        binding.webView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Runs 700 ms after an interaction monograph page is loaded. It makes the same visibility
     * changes as showWebViewLoading.
     */
    private static void hideWebViewLoading(WebViewContentBinding binding) {
        binding.webView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Used when the first interaction row has id 0. The HTML from loadMonographHtml is wrapped by
     * buildPageHtml, and the WebView, left INVISIBLE by setupWebView, is revealed after the delay.
     */
    private void loadInteractionPage(WebViewContentBinding binding, String htmlContent) {
        String allContent = getViewModel().buildPageHtml(
                htmlContent
        );
        // With the asset folder as base URL, relative links and resources in the HTML resolve
        // against the app's bundled assets. The charset name is passed as the string "UTF-8".
        binding.webView.loadDataWithBaseURL(
                "file:///android_asset/",
                allContent,
                "text/html",
                String.valueOf(StandardCharsets.UTF_8), null);

        // new Handler() binds to the calling thread's looper. Here that is the main thread,
        // because LiveData observers are called on it.
        new Handler().postDelayed(() -> {
            hideWebViewLoading(binding);
        }, 700);
    }

    private static void showWebViewReady(WebViewContentBinding binding) {
        binding.webView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Builds the page from the wrapped web title followed by the result's title string. The
     * result's list and count are not read here. The WebView is revealed 700 ms later.
     */
    private void loadDrugContent(String title, WebViewContentBinding binding, InteractionResult interaction) {
        String allContent = getViewModel().buildPageHtml(
                title + interaction.getTitle()
        );
        binding.webView.loadDataWithBaseURL(
                "file:///android_asset/",
                allContent,
                "text/html",
                String.valueOf(StandardCharsets.UTF_8), null);
        new Handler().postDelayed(() -> {
            showWebViewReady(binding);
        }, 700);
    }

    /**
     * Factory for source 1. Both lists are cast to ArrayList, so callers must pass ArrayList
     * instances or the cast throws. No title or content keys are set, so those getters return
     * empty strings.
     */
    public static WebViewContentFragment newInteractionInstance(int openFrom, List list, List drugList) {
        WebViewContentFragment fragment = new WebViewContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_open_web_from", openFrom);
        bundle.putParcelableArrayList("argument_interaction_list", (ArrayList) list);
        bundle.putParcelableArrayList("argument_drug_list", (ArrayList) drugList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory for every other source. Each string is stored even when null, so containsKey is true
     * for all four keys and a getter can then return null rather than an empty string.
     */
    public static WebViewContentFragment newInstance(String webTitle, String webContent, int openFrom, String headerTitle) {
        WebViewContentFragment fragment = new WebViewContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_web_title", webTitle);
        bundle.putString("extra_web_content", webContent);
        bundle.putInt("extra_open_web_from", openFrom);
        bundle.putString("extra_header_title", headerTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Strings that URLUtil accepts as valid go to handleLink. Otherwise, a string containing
     * "mailto:" has that prefix removed, and the rest is sent as an email only if it matches
     * Patterns.EMAIL_ADDRESS. Anything else is ignored.
     */
    private void handleLink2(String url) {
        if (URLUtil.isValidUrl(url)) {
            handleLink(url);
        } else if (url.contains("mailto:")) {
            HomeView activityCallback = getActivityCallback();
            String mailTo = url.replace("mailto:", "");
            if (activityCallback != null && Patterns.EMAIL_ADDRESS.matcher(mailTo).matches()) {
                activityCallback.sendEmail(mailTo);
            }
        }
    }

    /**
     * Resolves a linked file name through the view model and observes the result with the view's
     * lifecycle. Because dispatchLoadedData removes the observer after a known type arrives, one
     * tap leads to at most one navigation. Nothing happens without a view lifecycle owner.
     */
    private void loadInternalPage(String htmlFileName, boolean isInteraction) {
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        if (lifecycleOwner != null) {
            LiveData liveData = getViewModel().loadLinkedContent(htmlFileName);
            liveData.observe(lifecycleOwner, data -> dispatchLoadedData(htmlFileName, isInteraction, lifecycleOwner, liveData, data));
        }
    }

    /**
     * Code 6 shows the malaria section title, then the current query if one is set. In a single
     * pane, codes 7 and 8 show the header alone and other codes append the theme name. With two
     * panes, only the theme
     * name is shown.
     */
    private void setupToolbar(WebViewContentBinding binding) {
        HomeView activityCallback = getActivityCallback();
        if (activityCallback != null) {
            // Both edition switches are hidden for every source before any title is set.
            activityCallback.hideToolbarEditionSwitch();
            activityCallback.hideHeaderEditionSwitch();
            Bundle bundle = getArguments();
            // Only code 6 shows the search bar; every other code hides it.
            if (openFrom == 6) {
                activityCallback.showSearchBar();
                activityCallback.showSummaryText(ViewUtils.boldText(getString(R.string.malaria_section_title)));
                if (!getViewModel().getCurrentQuery().isEmpty()) {
                    activityCallback.showSummaryText(ViewUtils.boldText(getViewModel().getCurrentQuery()));
                }

            } else {
                activityCallback.hideSearchBar();
            }
            // Titles are set only when arguments exist. Without a bundle, the toolbar title is
            // left as it was.
            if (bundle != null) {
                String headerTitle = getHeaderTitle();
                if (!activityCallback.isTwoPane()) {
                    if (!headerTitle.isEmpty()) {
                        if (openFrom == 7 || openFrom == 8) {
                            activityCallback.showToolbarTitle(String.format("%s", headerTitle));
                        } else {
                            activityCallback.showToolbarTitle(String.format("%s (%s)", headerTitle, preferences.getThemeName()));
                        }
                    } else {
                        // With no header title in single pane, code 1 uses the children title
                        // string and other codes use the raw, unwrapped web title argument. For
                        // example, a title "Doses" with theme "T" gives "Doses (T)".
                        if(openFrom == 1)
                            activityCallback.showToolbarTitle(String.format("%s (%s)", getString(R.string.bnf_for_children_title), preferences.getThemeName()));
                        else
                            activityCallback.showToolbarTitle(String.format("%s (%s)", bundle.getString("extra_web_title"), preferences.getThemeName()));
                    }
                } else {
                    activityCallback.showToolbarTitle(String.format("%s", preferences.getThemeName()));
                }
            }
        }

        // setChecked runs before the listener is attached, so setting the initial state does not
        // trigger a reload. setupToolbar is called only from onCreateView, so the listener is
        // attached once per view.
        binding.switchMaterial.setChecked(preferences.isEvidenceCategoryOn());
        binding.switchMaterial.setOnCheckedChangeListener((v, isChecked) -> {
            onEvidenceToggled(
                    binding, v, isChecked);
        });
    }

    /**
     * Configures the WebView, chooses the page from openFrom and loads it. onEvidenceToggled
     * reruns it, so each call repeats the setup and reloads from the arguments. The WebView starts
     * INVISIBLE and is later revealed by one of the delayed helpers.
     */
    private void setupWebView(WebViewContentBinding binding) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setVisibility(View.INVISIBLE);

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // MIXED_CONTENT_ALWAYS_ALLOW lets the loaded pages fetch resources over http even when the
        // page origin is not http.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Source codes: 0 no title, 1 interactions, 6 malaria, 7 terms, 8 licences
            openFrom = getViewModel().setHighlightSection(bundle.getInt("extra_open_web_from", 0));
            // Source 1 instead shows the progress bar and reveals the view from its own load
            // callbacks, not from this 500 ms timer.
            if (openFrom != 1) {
                new Handler().postDelayed(() -> {
                    showWebViewLoading(binding);
                }, 500);

            }

            // Source 0 gets no title prefix. For other sources the wrapped title is placed before
            // the content.
            String webTitle = openFrom != 0 ? getWebTitle() : "";

            // The evidence switch is shown only when the content contains the grading label
            // marker. Sources 7 and 8 hide it again below.
            if (getWebContent() != null && getWebContent().contains("evidence-grading-label")) {
                binding.switchMaterial.setVisibility(View.VISIBLE);
            } else {
                binding.switchMaterial.setVisibility(View.GONE);
            }

            // Every non-null URL the page tries to open is consumed here and routed through
            // handleLink2, so the WebView never navigates itself. A null URL is left to the
            // default handling.
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url != null) {
                        Timber.d(url);
                        handleLink2(url);
                        return true;
                    }
                    return false;
                }
            });

            String allContent;

            // The malaria branch copies the country argument into the view model and appends the
            // view model's risk title after the content. If the risks argument is absent, the
            // title already held by the view model is used.
            if (openFrom == 6) {
                HomeView activityCallback = getActivityCallback();
                if (activityCallback != null) {
                    String currentQuery = bundle.getString("extra_malaria_country");
                    if (currentQuery != null) {
                        getViewModel().setCurrentQuery(currentQuery);
                        activityCallback.showSummaryText(ViewUtils.boldText(currentQuery));
                    }
                }

                String currentTitle = bundle.getString("extra_malaria_risks");
                if (currentTitle != null) {
                    getViewModel().setCurrentTitle(currentTitle);
                }

                allContent = getViewModel().buildPageHtml(
                        webTitle + getWebContent() + getViewModel().getCurrentTitle()
                );
            } else {
                allContent = getViewModel().buildPageHtml(
                        webTitle + getWebContent()
                );
            }

            // Sources 7 and 8 load fixed asset files and ignore allContent. Source 1 builds its
            // page asynchronously. All other sources load allContent at once.
            if (openFrom == 7) {
                binding.switchMaterial.setVisibility(View.GONE);
                binding.webView.loadUrl("file:///android_asset/TermsAndConditions.htm");
            } else if (openFrom == 8)
            {
                binding.switchMaterial.setVisibility(View.GONE);
                binding.webView.loadUrl("file:///android_asset/licenses.html");
            } else if (openFrom == 1) {
                binding.progressBar.setVisibility(View.VISIBLE);
                final ArrayList<InteractionTable> interactions =
                        bundle.getParcelableArrayList("argument_interaction_list");
                final ArrayList<DrugNameModel> drugList =
                        bundle.getParcelableArrayList("argument_drug_list");
                final InteractionTable interaction;

                if (interactions != null) {
                    // Only the first row decides the branch, so a present list must not be empty.
                    // A null list goes to the combined branch with null arguments.
                    interaction = interactions.get(0);
                } else {
                    interaction = null;
                }

                // When the first row's id is 0, the monograph for its drug1 id is shown. Otherwise
                // the view model combines both lists into an InteractionResult, and
                // loadDrugContent renders it.
                if (interaction != null && interaction.getId() == 0) {
                    getViewModel().loadMonographHtml(interaction.getDrug1Id()).
                            observe(getViewLifecycleOwner(), stringData -> {
                                loadInteractionPage(binding, (String) stringData);
                            });
                } else {
                    getViewModel()
                            .getCombinedInteractions(interactions, drugList).
                            observe(getViewLifecycleOwner(), data -> {
                                loadDrugContent(webTitle, binding, (InteractionResult) data);
                            });
                }


            } else {
                binding.webView.loadDataWithBaseURL(
                        "file:///android_asset/",
                        allContent,
                        "text/html",
                        String.valueOf(StandardCharsets.UTF_8), null);
            }
        }
    }

    /**
     * File URLs are reduced to the text after the last slash and resolved internally, with
     * "_interactions" marking an interaction link. Non-file URLs containing "http", which also
     * covers "https", open externally. Any other URL is ignored.
     */
    private void handleLink(String url) {
        HomeView activityCallback = getActivityCallback();
        if (url.contains("file:///")) {
            if (url.contains("_interactions")) {
                String htmlFileName = url.replace("_interactions", "");
                htmlFileName = htmlFileName.substring(url.lastIndexOf("/") + 1);
                loadInternalPage(htmlFileName, true);
            } else {
                String htmlFileName = url.substring(url.lastIndexOf("/") + 1);
                loadInternalPage(htmlFileName, false);
            }
        } else if ((url.contains("https") || url.contains("http")) && activityCallback != null) {
            activityCallback.openExternalLink(url);
        }
    }


    /**
     * The linked file name and the record's title are both passed on to openAboutDetail.
     */
    private void showAboutRecord(String title, AboutRecordTable data) {
        if (data != null) {
            HomeView activityCallback = getActivityCallback();
            if (activityCallback != null) {
                activityCallback.openAboutDetail(title, data.getTitle());
            }
        }
    }

    /**
     * Joins each Content as a heading plus body, so two items give "<h2>A</h2>a<h2>B</h2>b". With
     * no content, the whole record goes to openBorderlineDetail as JSON.
     */
    private void showBorderLine(BorderLineTable data) {
        if (data != null) {
            HomeView activityCallback = getActivityCallback();
            if (activityCallback != null) {
                if(!ViewUtils.isListEmpty(data.getContent())) {
                    String content = "";
                    for (int i = 0; i < data.getContent().size(); i++) {
                        if (content.isEmpty()) {
                            content = String.format("<h2>%s</h2>%s", ((Content) data.getContent().get(i)).getTitle(), ((Content) data.getContent().get(i)).getBody());
                        } else {
                            content = String.format("%s<h2>%s</h2>%s", content, ((Content) data.getContent().get(i)).getTitle(), ((Content) data.getContent().get(i)).getBody());
                        }
                    }
                    activityCallback.logAnalyticsEvent("Borderline_detail");
                    activityCallback.openWebContent(content, "", 0, "");
                } else {
                    activityCallback.openBorderlineDetail(new Gson().toJson(data), data.getTitle());
                }
            }
        }
    }

    /**
     * Opens the cautionary screen with the record serialized to JSON and its title, but only when
     * the record has content. A record without content opens nothing.
     */
    private void showCautionaryAndAdvisory(CautionaryAndAdvisoryTable data) {
        if (data != null) {
            HomeView activityCallback = getActivityCallback();
            if (activityCallback != null) {
                if (data.getContent() != null) {
                    activityCallback.openCautionary(new Gson().toJson(data), data.getTitle());
                }
            }
        }
    }

    /**
     * For an interaction link, the file name and the drug title are passed to loadInteractions.
     * The progress bar is shown, and the resulting HTML opens as a new page. Any other link opens
     * the drug by its title and id.
     */
    private void showDrugName(String title, boolean isInteraction, DrugNameModel data, LifecycleOwner lifecycleOwner) {
        if (isInteraction) {
            String drugTitle = data.getTitle();
            binding.progressBar.setVisibility(View.VISIBLE);
            getViewModel().loadInteractions(title, drugTitle).
                    observe(lifecycleOwner, htmlContent -> {
                        showInteractionDetail((String) htmlContent);
                    });
        } else {
            HomeView activityCallback = getActivityCallback();
            if (activityCallback != null) {
                activityCallback.onDrugSelected(data.getTitle(), data.getId());
            }
        }
    }

    /**
     * Opens the string as a new web content page with no title and code 0. dispatchLoadedData
     * already filters out empty strings, and the checks here repeat that filter for null and
     * empty.
     */
    private void showText(String data) {
        if (data != null) {
            HomeView activityCallback = getActivityCallback();
            if (activityCallback != null) {
                if (!"".equals(data)) {
                    activityCallback.openWebContent(data, "", 0, "");
                }
            }
        }

    }

    /**
     * Navigates to the topic by the guidance id and title.
     */
    private void showGuidance(GuidanceTable data) {
        if (data != null) {
            HomeView activityCallback = getActivityCallback();
            if (activityCallback != null) {
                activityCallback.openTopic(data.getId(), data.getTitle());
            }
        }
    }

    /**
     * Navigates to the medical device by its id and title.
     */
    private void showMedicalDevice(MedicalDeviceTable data) {
        if (data != null) {
            HomeView activityCallback = getActivityCallback();
            if (activityCallback != null) {
                activityCallback.openMedicalDevice(data.getId(), data.getTitle());
            }
        }
    }


    /**
     * Opens the summary detail by its id and title.
     */
    private void showSummary(SummaryTable data) {
        if (data != null) {
            HomeView activityCallback = getActivityCallback();
            if (activityCallback != null) {
                activityCallback.openSummaryDetail(data.getId(), data.getTitle());
            }
        }
    }

    /**
     * None of the record's fields are read. A non-null record only triggers the nurse
     * practitioners screen.
     */
    private void showNursePractitioners(NursePractitionersTable data) {
        if (data != null) {
            HomeView activityCallback = getActivityCallback();
            if (activityCallback != null) {
                activityCallback.openNursePractitioners();
            }
        }
    }

    /**
     * Only the first Content is shown. With no content, the record goes to openWoundCareDetail as
     * JSON.
     */
    private void showWoundCare(WoundCare data) {
        if (data != null) {
            HomeView activityCallback = getActivityCallback();
            if (activityCallback != null) {
                if(!ViewUtils.isListEmpty(data.getContent())) {
                    activityCallback.openWebContent(((Content) data.getContent().get(0)).getBody(), ((Content) data.getContent().get(0)).getTitle(), 4, "");
                } else {
                    activityCallback.openWoundCareDetail(new Gson().toJson(data), data.getTitle());
                }
            }
        }
    }

    /**
     * On an OK result with request code 47, the returned country and risk strings replace the view
     * model's query and title. The page is then reloaded as title, content and risk title, the
     * same order as source 6 in setupWebView. Unlike setupWebView, getWebTitle is used here
     * whatever openFrom is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK && requestCode == 47) {
            if (intent != null) {
                HomeView activityCallback = getActivityCallback();
                if (activityCallback != null) {
                    String currentQuery = intent.getStringExtra("extra_malaria_country");
                    getViewModel().setCurrentQuery(currentQuery);
                    activityCallback.showSummaryText(ViewUtils.boldText(currentQuery));
                }

                String currentTitle = intent.getStringExtra("extra_malaria_risks");
                // The title is stored even when the callback is null, so a later rebuild still
                // uses the new risk title.
                getViewModel().setCurrentTitle(currentTitle);

                binding.webView.loadDataWithBaseURL(
                        "file:///android_asset/",
                        getViewModel().buildPageHtml(
                                getWebTitle() + getWebContent() + currentTitle
                        ),
                        "text/html",
                        String.valueOf(StandardCharsets.UTF_8), null);

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Injection and view model and callback setup must precede the two setup calls, which use
        // preferences, getViewModel and the callback. setupWebView runs first because it assigns
        // openFrom.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_content, container, false);

        getAppComponent().inject(this);
        initViewModel(WebViewContentViewModel.class);
        initCallback(HomeView.class);

        setupWebView(binding);
        setupToolbar(binding);

        return binding.getRoot();
    }

    /**
     * On every resume, the index summary string is sent to the callback. This comes after the
     * summary text calls made while the view was being created.
     */
    @Override
    public void onResume() {
        super.onResume();
        HomeView activityCallback = getActivityCallback();
        if (activityCallback != null) {
            activityCallback.showSummaryText(SpannableStringBuilder.valueOf(getString(R.string.summary_text_index)));
        }
    }
}
