package io.fsq.exceptionator.gen

/**
 * The typedefs the model records name: DateTime and ObjectId are the Joda and BSON classes.
 */
object TypesTypedefs {
  type DateTime = org.joda.time.DateTime
  type ObjectId = org.bson.types.ObjectId
}
