package app.order.empty

/** 空值供应器 —— 无论什么时候调用都返回 null */
object NullValueSupplier : () -> Any? {
    /**
     * Stateless object, so one shared instance serves every caller.
     */
    override fun invoke(): Any? = null
}
