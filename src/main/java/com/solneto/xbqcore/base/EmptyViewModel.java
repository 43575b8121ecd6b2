/*
 * ViewModel with no state, for BaseActivity or BaseFragment screens that need none.
 */
package com.solneto.xbqcore.base;

public class EmptyViewModel extends BaseViewModel {
}
