/*
 * Measures wall-clock milliseconds from start to a stop, and stopAndRecord records that span once
 * as a named metric through the builder. Both times stay -1 until set, and the stopped flag blocks
 * any second recording; cancel sets that flag so nothing gets recorded.
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;

import com.amazon.identity.mobi.common.utils.SystemWrapper;

public final class MetricsTimer extends MetricsTimerBase
{
  private long startTime = -1L;
  private long stopTime = -1L;
  private String metricName;
  private final Metric.MetricBuilder<?> metricBuilder;
  private final SystemWrapper clock;
  private boolean stopped;

  public MetricsTimer(String name)
  {
    metricName = name;
    metricBuilder = MetricsFactory.createMetricBuilder();
    clock = new SystemWrapper();
  }

  public MetricsTimer(Metric.MetricBuilder<?> builder, String name)
  {
    metricName = name;
    metricBuilder = builder;
    clock = new SystemWrapper();
  }

  @Override
  public final double stopAndRecord()
  {
    if (TextUtils.isEmpty(this.metricName))
    {
      AppLogger.info("MinervaPlatformMetricsTimer");
      return -1.0D;
    }
    if (stopped)
    {
      AppLogger.info("MinervaPlatformMetricsTimer");
      return -1.0D;
    }
    if (startTime < 0L)
    {
      AppLogger.info("MinervaPlatformMetricsTimer");
      return -1.0D;
    }
    // Keeps a stop time already set by stopAndGetElapsed, so the span ends there; for example,
    // start at 1000 and stop at 1500 records 500.
    if (stopTime <= 0L)
    {
      stopTime = clock.currentTimeMillis();
    }
    double d = stopTime - startTime;
    metricBuilder.withName(this.metricName).withValue(Double.valueOf(d)).build().record();
    stopped = true;
    return d;
  }

  @Override
  public final void setMetricName(String name)
  {
    metricName = name;
  }

  @Override
  public final double getElapsed()
  {
    // Not a plain read: it records the metric and marks the timer stopped.
    return stopAndRecord();
  }

  @Override
  public final double stopAndGetElapsed()
  {
    stopTime = clock.currentTimeMillis();
    return getElapsedTime();
  }

  public final void cancel()
  {
    stopped = true;
  }

  public final double getElapsedTime()
  {
    if (startTime < 0L)
    {
      return 0L;
    }
    // Before any stop, stopTime is -1, so the span runs up to the current time.
    if (stopTime > startTime)
    {
      return stopTime - startTime;
    }
    return clock.currentTimeMillis() - startTime;
  }

  public final void start()
  {
    startTime = clock.currentTimeMillis();
  }
}
