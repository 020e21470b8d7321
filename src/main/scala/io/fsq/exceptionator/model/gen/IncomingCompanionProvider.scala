/*
 * Supplies spindle's runtime with the IncomingMeta companion object whenever Incoming's companion
 * is requested.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.spindle.runtime.CompanionProvider

class IncomingCompanionProvider extends CompanionProvider[Incoming] {
  type CompanionT = IncomingMeta
  override def provide: IncomingMeta = Incoming
}
