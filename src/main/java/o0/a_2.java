package o0;

public interface a_2 {
    y4.a_2 apply(Object input);
}
