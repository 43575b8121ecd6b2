/*
 * Common ViewModel supertype that BaseActivity and BaseFragment require as their second type
 * argument.
 */
package com.solneto.xbqcore.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
