package app.database;

import android.support.v4.app.Fragment;

/**
 * Base of the tab pages: a support Fragment, as the tab pager serves them.
 */
public class BaseFragment extends Fragment {
}
