/*
 * Shows the FAQ screen: the presenter library calls providePresenter to build an FAQPresenter from
 * the navigation email and the FAQ XML resource, and that presenter then calls back setupRecycler
 * with the list adapter and openHelp with the email to move on.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.faq;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.FragmentFaqBinding;
import com.fenralor.andrey.owlsight.utils.lists.faq.FAQAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.help.HelpFragmentArgs;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class FAQFragment extends BaseFragment<FragmentFaqBinding> implements FAQView {

    @InjectPresenter
    FAQPresenter mPresenter;

    @ProvidePresenter
    FAQPresenter providePresenter() {
        String email = HelpFragmentArgs.fromBundle(getArguments()).getEmail();
        return new FAQPresenter(email, getResources().getXml(R.xml.faq));
    }

    @Override
    protected Class<FragmentFaqBinding> getBindingClass() {
        return FragmentFaqBinding.class;
    }

    @Override
    public void setupRecycler(FAQAdapter faqAdapter) {
        mBinding.faqFragmentExpandableRecycler.setAdapter(faqAdapter);
    }

    @Override
    public void openHelp(String email) {
        // Only the email is set on the action, so the help screen receives ShowCompanyPhone as
        // false.
        mNavController.navigate(FAQFragmentDirections.actionFAQFragmentToHelpFragment(email));
    }
}
