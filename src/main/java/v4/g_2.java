package v4;

public interface g_2 {
    void c(Object result);
}
