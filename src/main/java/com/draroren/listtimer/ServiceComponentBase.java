/*
 * Joins TimerService injection with Hilt's service component role; ServiceComponentImpl in
 * AppComponent extends it.
 */
package com.draroren.listtimer;

import com.draroren.listtimer.service.TimerServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements TimerServiceInjector, ServiceComponent, GeneratedComponent {}
