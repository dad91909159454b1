/*
 * On view creation it inflates the contact layout, links to the hosting HomeView, adjusts the
 * toolbar and wires the call, email and web rows. The call row builds a tel: URI itself and starts
 * the dialler directly. Email and web go through HomeView, so they do nothing while no callback is
 * attached.
 */
package getintouch;

import app.databinding.ContactBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.ActivityCallbackFragment;
import com.dorvorix.bnf.features.home.HomeView;

/**
 * Feedback and contact screen: call, email and web rows hand off to the phone dialler, the mail
 * chooser and the browser; the postal row only shows the address.
 */
public class GetInTouchFragment extends ActivityCallbackFragment<ViewModel, HomeView> {

    private ContactBinding binding;

    public static GetInTouchFragment newInstance() {
        return new GetInTouchFragment();
    }

    private void setupToolbar() {
        // The toolbar title is set and the search bar and edition switch are hidden only when a
        // HomeView callback is present; otherwise the toolbar is left as it was.
        HomeView homeView = getActivityCallback();
        if (homeView != null) {
            homeView.showToolbarTitle(getString(R.string.title_get_in_touch));
            homeView.hideSearchBar();
            homeView.hideToolbarEditionSwitch();
        }
    }

    private void onCallClicked(View view) {
        // ACTION_DIAL only opens the dialler with the number filled in, so it needs no call
        // permission. If no app handles the intent, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.contact_phone))));
    }

    private void onEmailClicked(View view) {
        HomeView homeView = getActivityCallback();
        if (homeView != null) {
            homeView.composeEmail(getString(R.string.contact_email), getString(R.string.contact_email_subject));
        }
    }

    private void onWebClicked(View view) {
        HomeView homeView = getActivityCallback();
        if (homeView != null) {
            homeView.openExternalLink(getString(R.string.contact_web_url));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment's container adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_get_in_touch, container, false);
        // Runs before setupToolbar and before any click, all of which fetch the host through
        // getActivityCallback.
        initCallback(HomeView.class);

        setupToolbar();
        binding.callView.setOnClickListener(this::onCallClicked);
        binding.emailView.setOnClickListener(this::onEmailClicked);
        binding.webView.setOnClickListener(this::onWebClicked);

        return binding.getRoot();
    }
}
