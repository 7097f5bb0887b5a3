package com.fenralor.andrey.owlsight;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.fenralor.andrey.owlsight.databinding.ToolbarLogoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts built by aapt reach the app through R: a binding inflates one by its id. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void inflatesAnAppLayoutByItsId() {
        // The inflater is wrapped in the app theme so that theme attributes in the layout resolve.
        ToolbarLogoBinding binding = ToolbarLogoBinding.inflate(
                LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        // Non-null fields show that the inflated layout contains both view ids.
        assertNotNull(binding.toolBarTitle);
        assertNotNull(binding.toolBarBackButton);
    }
}
