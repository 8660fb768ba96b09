package account;

/**
 * A registered window layout listener, as WindowLayoutListener.unregisterLayoutListener takes it
 * back.
 */
public interface AccountDataSource {
}
