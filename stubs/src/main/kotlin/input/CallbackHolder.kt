// Stand-in for an unidentified library holder of a nullable callback
package input

class CallbackHolder(@JvmField var callback: (() -> Unit)? = null)
