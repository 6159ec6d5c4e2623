package kr.solvavik.abouthere.model;

import java.io.Serializable;

/**
 * App settings the server sends with the member data (MyBean.config).
 */
public class ConfigBean implements Serializable {
}
