/*
 * Android activity whose behavior all comes from Capacitor's BridgeActivity; it overrides nothing.
 */
package pl.jalvivan.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
