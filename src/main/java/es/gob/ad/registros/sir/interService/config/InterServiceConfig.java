package es.gob.ad.registros.sir.interService.config;

import es.gob.ad.registros.sir.client.dir3.ws.utils.configuracion.DirectorioConfiguration;

import java.util.Properties;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * <b>Description:</b>
 * Configuración de Spring que construye interService: los componentes del proyecto, la configuración de
 * configuracionDist.properties (una propiedad de sistema -D con el mismo nombre sustituye a cualquier clave),
 * la base de datos H2 y la persistencia JPA del modelo interModel.
 */
@Configuration
@ComponentScan(basePackages = "es.gob.ad.registros.sir")
@PropertySource(value = "classpath:configuracionDist.properties", encoding = "UTF-8")
@EnableTransactionManagement
public class InterServiceConfig {

    /**
     * Paquetes de las entidades JPA.
     */
    private static final String[] PAQUETES_MODELO = {
        "es.gob.ad.registros.sir.interModel.model",
        "es.gob.ad.registros.sir.interModel.interSincroDIR3.model" };

    /**
     * Resuelve los ${...} de las anotaciones con las claves de configuración.
     * @return El configurador.
     */
    @Bean
    public static PropertySourcesPlaceholderConfigurer propertySourcesPlaceholderConfigurer() {
        return new PropertySourcesPlaceholderConfigurer();
    }

    /**
     * Base de datos H2 de la instalación.
     * @param url URL JDBC.
     * @param usuario Usuario.
     * @param password Contraseña.
     * @return El DataSource.
     */
    @Bean
    public DataSource dataSource(@Value("${jdbc.url}") String url, @Value("${jdbc.usuario}") String usuario,
            @Value("${jdbc.password}") String password) {
        DriverManagerDataSource dataSource = new DriverManagerDataSource(url, usuario, password);
        dataSource.setDriverClassName("org.h2.Driver");
        return dataSource;
    }

    /**
     * EntityManagerFactory sobre los paquetes de interModel; el esquema se genera a partir de los mapeos.
     * @param dataSource Base de datos.
     * @return La factoría.
     */
    @Bean
    public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
        LocalContainerEntityManagerFactoryBean emf = new LocalContainerEntityManagerFactoryBean();
        emf.setDataSource(dataSource);
        emf.setPackagesToScan(PAQUETES_MODELO);
        emf.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
        Properties jpa = new Properties();
        jpa.setProperty("hibernate.hbm2ddl.auto", "update");
        jpa.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
        emf.setJpaProperties(jpa);
        return emf;
    }

    /**
     * Gestor de transacciones de interService.
     * @param entityManagerFactory Factoría JPA.
     * @return El gestor de transacciones.
     */
    @Bean(name = "transactionManagerInter")
    public JpaTransactionManager transactionManagerInter(EntityManagerFactory entityManagerFactory) {
        return new JpaTransactionManager(entityManagerFactory);
    }

    /**
     * Configuración del cliente de los servicios web de DIR3: credenciales y dirección de cada servicio.
     * @param login Usuario.
     * @param password Contraseña.
     * @param wsdlVolcadoCatalogo Servicio de volcado de catálogos.
     * @param wsdlDescargaOficinas Servicio de descarga de oficinas.
     * @param wsdlDescargaUnidades Servicio de descarga de unidades.
     * @return La configuración.
     */
    @Bean
    public DirectorioConfiguration directorioConfiguration(@Value("${directorio.login}") String login,
            @Value("${directorio.password}") String password,
            @Value("${directorio.wsdl.volcadoCatalogo}") String wsdlVolcadoCatalogo,
            @Value("${directorio.wsdl.descargaOficinas}") String wsdlDescargaOficinas,
            @Value("${directorio.wsdl.descargaUnidades}") String wsdlDescargaUnidades) {
        return new DirectorioConfiguration(login, password, wsdlVolcadoCatalogo, wsdlDescargaOficinas, wsdlDescargaUnidades);
    }
}
