package app.binding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.FragmentContainerView;

import com.meldevan.evrest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Every binding class inflates its layout and finds all its views there: bind throws "Missing
 * required view" for an id its layout lacks, and a ClassCastException for a view of another type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    private final List<String> failures = new ArrayList<>();

    private void check(String binding, Supplier<View> root) {
        try {
            if (root.get() == null) failures.add(binding + ": no root");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) cause = cause.getCause();
            failures.add(binding + ": " + e + (cause != e ? " <- " + cause : ""));
        }
    }

    @Test
    public void everyBindingInflatesItsLayout() {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed).cloneInContext(themed);
        // A FragmentContainerView naming a fragment is only built by an activity's fragment
        // manager; here it stands as the empty container the binding looks up by id.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                if (!FragmentContainerView.class.getName().equals(name)) return null;
                FragmentContainerView container = new FragmentContainerView(context);
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.id});
                container.setId(a.getResourceId(0, View.NO_ID));
                a.recycle();
                return container;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        ViewGroup parent = null;

        check("CalendarBinding", () -> CalendarBinding.inflate(inflater, parent, false).getRoot());
        check("CalendarDayBinding", () -> CalendarDayBinding.inflate(inflater, parent, false).getRoot());
        check("CalendarScreenBinding", () -> CalendarScreenBinding.inflate(inflater, parent, false).getRoot());
        check("ContentViewBinding", () -> ContentViewBinding.inflate(inflater, parent, false).getRoot());
        check("DetailItemBinding", () -> DetailItemBinding.inflate(inflater, parent, false).getRoot());
        check("DetailItemBinding2", () -> DetailItemBinding2.inflate(inflater, parent, false).getRoot());
        check("DetailLayoutBinding", () -> DetailLayoutBinding.inflate(inflater, parent, false).getRoot());
        check("DetailLayoutBinding2", () -> DetailLayoutBinding2.inflate(inflater, parent, false).getRoot());
        check("databinding.DetailLayoutBinding", () -> databinding.DetailLayoutBinding.inflate(inflater, parent, false).getRoot());
        check("EditFormBinding", () -> EditFormBinding.inflate(inflater, parent, false).getRoot());
        check("FormBinding", () -> FormBinding.inflate(inflater, parent, false).getRoot());
        check("FragmentContainerBinding", () -> FragmentContainerBinding.inflate(inflater, parent, false).getRoot());
        check("LayoutBinding", () -> LayoutBinding.inflate(inflater, parent, false).getRoot());
        check("ListItemBinding", () -> ListItemBinding.inflate(inflater, parent, false).getRoot());
        check("LoginFormBinding", () -> LoginFormBinding.inflate(inflater, parent, false).getRoot());
        check("MainNavigationBinding", () -> MainNavigationBinding.inflate(inflater, parent, false).getRoot());
        check("PanelBinding", () -> PanelBinding.inflate(inflater, parent, false).getRoot());
        check("ProfileFormBinding", () -> ProfileFormBinding.inflate(inflater, parent, false).getRoot());
        check("RecyclerCardBinding", () -> RecyclerCardBinding.inflate(inflater, parent, false).getRoot());
        check("RecyclerPanelBinding", () -> RecyclerPanelBinding.inflate(inflater, parent, false).getRoot());
        check("ScreenContentBinding", () -> ScreenContentBinding.inflate(inflater, parent, false).getRoot());
        check("ScrollDetailBinding", () -> ScrollDetailBinding.inflate(inflater, parent, false).getRoot());
        check("ScrollFormBinding", () -> ScrollFormBinding.inflate(inflater, parent, false).getRoot());
        check("SearchBarBinding", () -> SearchBarBinding.inflate(inflater, parent, false).getRoot());
        check("SearchListBinding", () -> SearchListBinding.inflate(inflater, parent, false).getRoot());
        check("SearchScreenBinding", () -> SearchScreenBinding.inflate(inflater, parent, false).getRoot());
        check("SettingsFormBinding", () -> SettingsFormBinding.inflate(inflater, parent, false).getRoot());
        check("SettingsScrollBinding", () -> SettingsScrollBinding.inflate(inflater, parent, false).getRoot());
        check("SettingsToggleListBinding", () -> SettingsToggleListBinding.inflate(inflater, parent, false).getRoot());
        check("VehicleDetailBinding", () -> VehicleDetailBinding.inflate(inflater, parent, false).getRoot());
        check("WebPageBinding", () -> WebPageBinding.inflate(inflater, parent, false).getRoot());
        check("WebViewBinding", () -> WebViewBinding.inflate(inflater, parent, false).getRoot());

        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
