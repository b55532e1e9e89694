package com.brivitro.explocker

abstract class ContinuationLambda(override val arity: Int, completion: Continuation2<Any?>?) : BaseContinuation(completion), ArityFunction<Any?> {

  /**
   * Without a completion, toString renders this as a plain lambda.
   */
  constructor(arity: Int) : this(arity, null)

  override fun toString(): String {
    val text: String
    // Without a completion this is rendered as a plain lambda
    if (completion == null) {
      text = ReflectionSupport.implementation.renderLambdaToString(this)
    } else {
      text = super.toString()
    }

    return text
  }
}
