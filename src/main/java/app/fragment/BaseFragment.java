/*
 * Fragment subclass with no members of its own, behaving exactly like Fragment.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
