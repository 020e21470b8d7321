// Stand-in for the outside runtime (io.fsq.spindle.runtime), which no registry serves: the hasher
// the records' hashCode feeds, mixing with scala.util.hashing.MurmurHash3.
package io.fsq.spindle.runtime

import scala.util.hashing.MurmurHash3

class MurmurHash(seed: Int) {
  private[this] var h = seed
  private[this] var count = 0

  def append(x: Int): Unit = {
    h = MurmurHash3.mix(h, x)
    count += 1
  }

  def hash: Int = MurmurHash3.finalizeHash(h, count)
}
