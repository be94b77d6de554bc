package es.gob.ad.registros.sir.interService.properties;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * <b>Description:</b>
 * Configuración que publica los textos de error de la aplicación.
 */
@Configuration
public class ErrorMsgPropertiesConfig {

    /**
     * Textos de error leídos de errorMsg.properties.
     * @return Bean errorMsgProperties.
     */
    @Bean(name = "errorMsgProperties")
    public ErrorMsgProperties errorMsgProperties() {
        return new ErrorMsgProperties("errorMsg.properties");
    }
}
