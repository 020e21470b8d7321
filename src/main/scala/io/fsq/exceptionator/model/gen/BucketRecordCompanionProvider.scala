/*
 * Hands out the BucketRecord companion object, typed as BucketRecordMeta, for BucketRecord
 * records.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.spindle.runtime.CompanionProvider

class BucketRecordCompanionProvider extends CompanionProvider[BucketRecord] {
  type CompanionT = BucketRecordMeta

  override def provide: BucketRecordMeta = BucketRecord
}
