/*
 * Supplies the BucketRecordHistogram companion object, typed as its BucketRecordHistogramMeta,
 * wherever a CompanionProvider for BucketRecordHistogram is requested.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.spindle.runtime.CompanionProvider

class BucketRecordHistogramCompanionProvider extends CompanionProvider[BucketRecordHistogram] {
  type CompanionT = BucketRecordHistogramMeta

  override def provide: BucketRecordHistogramMeta = BucketRecordHistogram
}
