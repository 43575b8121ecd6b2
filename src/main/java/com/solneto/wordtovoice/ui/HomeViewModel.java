/*
 * Empty view model that gives HomeFragment the type its BaseFragment base class requires.
 */
package com.solneto.wordtovoice.ui;

import com.solneto.xbqcore.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
}
